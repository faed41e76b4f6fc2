// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un composant AWT, dont il porte les attributs.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Point;

import sunsoft.jws.visual.rt.awt.GBConstraints;
import sunsoft.jws.visual.rt.base.Shadow;

/**
 * Stores each named attribute and applies recognised ones to the wrapped AWT component;
 * GBConstraints take effect only when its parent uses GridBagLayout.
 */
public class ComponentShadow extends Shadow
{
	protected Component body;

	protected ComponentShadow(Component body)
	{
		this.body = body;
	}

	public Component getBody()
	{
		return body;
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		if (name.equals("name"))
			body.setName((String) value);
		else if (name.equals("foreground"))
			body.setForeground((Color) value);
		else if (name.equals("background"))
			body.setBackground((Color) value);
		else if (name.equals("font"))
			body.setFont((Font) value);
		else if (name.equals("visible"))
			body.setVisible(((Boolean) value).booleanValue());
		else if (name.equals("layoutSize"))
			body.setSize((Dimension) value);
		else if (name.equals("layoutLocation"))
			body.setLocation((Point) value);
		else if (name.equals("GBConstraints") && body.getParent() != null && body.getParent().getLayout() instanceof GridBagLayout)
			((GridBagLayout) body.getParent().getLayout()).setConstraints(body, (GBConstraints) value);
	}
}
