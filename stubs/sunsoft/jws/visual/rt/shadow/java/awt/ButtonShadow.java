// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un bouton AWT ; un clic envoie un message au groupe.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sunsoft.jws.visual.rt.base.Message;

public class ButtonShadow extends ComponentShadow
{
	public ButtonShadow()
	{
		super(new Button());
		((Button) body).addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				getGroup().postMessage(new Message(ButtonShadow.this));
			}
		});
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		if (name.equals("text"))
			((Button) body).setLabel((String) value);
	}
}
