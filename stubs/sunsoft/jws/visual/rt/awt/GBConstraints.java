// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// les contraintes GridBag d'un composant, lues d'un texte "x=0;y=2;width=3;fill=horizontal".
package sunsoft.jws.visual.rt.awt;

import java.awt.GridBagConstraints;
import java.util.Hashtable;

import sunsoft.jws.visual.rt.type.Converter;

public class GBConstraints extends GridBagConstraints
{
	public GBConstraints(String text)
	{
		Hashtable values = Converter.parseList(text);
		if (values.containsKey("x"))
			gridx = Integer.parseInt((String) values.get("x"));
		if (values.containsKey("y"))
			gridy = Integer.parseInt((String) values.get("y"));
		if (values.containsKey("width"))
			gridwidth = Integer.parseInt((String) values.get("width"));
		if (values.containsKey("height"))
			gridheight = Integer.parseInt((String) values.get("height"));
		if ("both".equals(values.get("fill")))
			fill = BOTH;
		else if ("horizontal".equals(values.get("fill")))
			fill = HORIZONTAL;
		else if ("vertical".equals(values.get("fill")))
			fill = VERTICAL;
	}
}
