// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un texte de plusieurs lignes, affiche en entier et non modifiable.
package sunsoft.jws.visual.rt.shadow;

import java.awt.TextArea;

import sunsoft.jws.visual.rt.shadow.java.awt.ComponentShadow;

public class MultiLineLabelShadow extends ComponentShadow
{
	public MultiLineLabelShadow()
	{
		super(new TextArea("", 1, 1, TextArea.SCROLLBARS_NONE));
		((TextArea) body).setEditable(false);
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		if (name.equals("text"))
		{
			String[] lines = ((String) value).split("\r?\n", -1);
			int columns = 1;
			for (int i = 0; i < lines.length; i++)
				columns = Math.max(columns, lines[i].length());
			TextArea area = (TextArea) body;
			area.setText((String) value);
			area.setRows(lines.length);
			area.setColumns(columns);
		}
	}
}
