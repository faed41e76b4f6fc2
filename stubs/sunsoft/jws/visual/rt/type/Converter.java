// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// convertit le texte d'un attribut en objet du type nomme (java.awt.Color, java.awt.Font).
package sunsoft.jws.visual.rt.type;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.StringTokenizer;

public abstract class Converter
{
	public static Converter getConverter(String typeName)
	{
		if (typeName.equals("java.awt.Color"))
			return new ColorConverter();
		if (typeName.equals("java.awt.Font"))
			return new FontConverter();
		throw new IllegalArgumentException("Type sans convertisseur : " + typeName);
	}

	public abstract Object convertFromString(String text);

	// "cle=valeur;cle=valeur" en table
	public static Hashtable parseList(String text)
	{
		Hashtable values = new Hashtable();
		StringTokenizer st = new StringTokenizer(text, ";");
		while (st.hasMoreTokens())
		{
			String[] pair = st.nextToken().split("=", 2);
			values.put(pair[0].trim(), pair.length > 1 ? pair[1].trim() : "");
		}
		return values;
	}

	// une couleur par son nom
	private static class ColorConverter extends Converter
	{
		private static final Hashtable colors = new Hashtable();
		static
		{
			colors.put("azure", new Color(240, 255, 255));
			colors.put("darkgreen", new Color(0, 100, 0));
			colors.put("blue", Color.blue);
			colors.put("red", Color.red);
		}

		public Object convertFromString(String text)
		{
			Object color = colors.get(text.toLowerCase());
			if (color == null)
				throw new IllegalArgumentException("Couleur inconnue : " + text);
			return color;
		}
	}

	// une police par "name=Dialog;style=plain;size=24"
	private static class FontConverter extends Converter
	{
		public Object convertFromString(String text)
		{
			Hashtable values = parseList(text);
			String style = (String) values.get("style");
			int awtStyle = "bold".equals(style) ? Font.BOLD : "italic".equals(style) ? Font.ITALIC : Font.PLAIN;
			return new Font((String) values.get("name"), awtStyle, Integer.parseInt((String) values.get("size")));
		}
	}
}
