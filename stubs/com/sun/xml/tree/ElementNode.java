// Remplacement de com.sun.xml.tree.ElementNode (bibliotheque XML de Sun, servie par aucun depot) :
// un element DOM de Xerces que la fabrique d'elements cree par son constructeur sans argument.
package com.sun.xml.tree;

import org.apache.xerces.dom.ElementImpl;

public class ElementNode extends ElementImpl
{
	public ElementNode()
	{
	}

	// nom et document donnes par le constructeur de document apres la creation
	void init(XmlDocument doc, String tagName)
	{
		name = tagName;
		setOwnerDocument(doc);
	}
}
