// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'une fenetre AWT.
package sunsoft.jws.visual.rt.shadow.java.awt;

import java.awt.Window;

public class WindowShadow extends ContainerShadow
{
	protected WindowShadow(Window body)
	{
		super(body);
	}

	// affichage a la taille du contenu, et au moins a la taille donnee
	public void show()
	{
		Window window = (Window) body;
		int width = window.getWidth(), height = window.getHeight();
		window.pack();
		window.setSize(Math.max(width, window.getWidth()), Math.max(height, window.getHeight()));
		window.setVisible(true);
	}

	public void hide()
	{
		body.setVisible(false);
	}

	public void dispose()
	{
		((Window) body).dispose();
	}
}
