// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un champ de saisie AWT ; son attribut text est le texte saisi.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.TextField;

public class TextFieldShadow extends ComponentShadow
{
	public TextFieldShadow()
	{
		super(new TextField());
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		if (name.equals("text"))
			((TextField) body).setText((String) value);
		else if (name.equals("numColumns"))
			((TextField) body).setColumns(((Integer) value).intValue());
		else if (name.equals("editable"))
			((TextField) body).setEditable(((Boolean) value).booleanValue());
	}

	public Object get(String name)
	{
		return name.equals("text") ? ((TextField) body).getText() : super.get(name);
	}
}
