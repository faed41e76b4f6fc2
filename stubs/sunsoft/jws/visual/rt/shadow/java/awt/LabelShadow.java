// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un libelle AWT.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.Label;

public class LabelShadow extends ComponentShadow
{
	public LabelShadow()
	{
		super(new Label());
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		if (name.equals("text"))
			((Label) body).setText((String) value);
	}
}
