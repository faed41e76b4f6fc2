// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// la racine des objets d'un groupe ; le premier objet ajoute est l'objet principal.
package sunsoft.jws.visual.rt.base;

import java.util.Vector;

import sunsoft.jws.visual.rt.shadow.java.awt.ComponentShadow;

public class Root extends Shadow
{
	private Group group;
	private Vector children = new Vector();

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public Group getGroup()
	{
		return group;
	}

	public void add(ComponentShadow child)
	{
		child.setParent(this);
		children.addElement(child);
	}

	public ComponentShadow getMainChild()
	{
		return (ComponentShadow) children.firstElement();
	}

	public Vector getChildren()
	{
		return children;
	}
}
