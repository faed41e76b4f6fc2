// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'une boite de dialogue AWT, non modale.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.Dialog;
import java.awt.Frame;

public class DialogShadow extends WindowShadow
{
	public DialogShadow()
	{
		super(new Dialog((Frame) null));
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		if (name.equals("title"))
			((Dialog) body).setTitle((String) value);
	}
}
