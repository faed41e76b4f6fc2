// Remplacement de com.sun.xml.tree.SimpleElementFactory (bibliotheque XML de Sun, servie par aucun
// depot) : associe, par espace de noms, un nom local d'element a la classe qui le represente.
package com.sun.xml.tree;

import java.util.Hashtable;

public class SimpleElementFactory
{
	// espace de noms -> { table nom local -> nom de classe, chargeur de classes }
	private Hashtable mappings = new Hashtable();

	// "*Element" nomme la classe de tout autre element de l'espace de noms
	public void addMapping(String namespaceURI, Hashtable map, ClassLoader loader)
	{
		mappings.put(namespaceURI, new Object[] { map, loader });
	}

	// l'element de la classe associee, ou null si l'espace de noms n'a pas de table
	ElementNode createElement(String namespaceURI, String localName) throws ReflectiveOperationException
	{
		Object[] mapping = namespaceURI == null ? null : (Object[]) mappings.get(namespaceURI);
		if (mapping == null)
			return null;
		Hashtable map = (Hashtable) mapping[0];
		String className = (String) (map.containsKey(localName) ? map.get(localName) : map.get("*Element"));
		if (className == null)
			return null;
		return (ElementNode) Class.forName(className, true, (ClassLoader) mapping[1]).getDeclaredConstructor().newInstance();
	}
}
