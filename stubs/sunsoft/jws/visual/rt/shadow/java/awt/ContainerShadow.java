// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un conteneur AWT.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.Container;

public class ContainerShadow extends ComponentShadow
{
	protected ContainerShadow(Container body)
	{
		super(body);
	}

	public void add(ComponentShadow child)
	{
		child.setParent(this);
		((Container) body).add(child.getBody());
	}
}
