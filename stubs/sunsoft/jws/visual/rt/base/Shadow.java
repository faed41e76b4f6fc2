// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// un objet d'interface et ses attributs nommes.
package sunsoft.jws.visual.rt.base;

import java.util.HashMap;

public class Shadow
{
	private HashMap attributes = new HashMap();
	private Shadow parent;

	public void set(String name, Object value)
	{
		attributes.put(name, value);
	}

	public Object get(String name)
	{
		return attributes.get(name);
	}

	// le conteneur ou la racine qui a recu cet objet
	public void setParent(Shadow parent)
	{
		this.parent = parent;
	}

	// le groupe de la racine dont depend cet objet
	public Group getGroup()
	{
		return parent == null ? null : parent.getGroup();
	}
}
