/*
 * Works the AWT windows the way a user would. Components are found by name among showing windows
 * only, and text entry and button presses run on the event dispatch thread. invokeAndWait blocks
 * until each action has run, so a test sees its effects right away. remplit enters a valid
 * two-article order, and fermeTout disposes every window.
 */
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;

// le formulaire de commande tel que l'utilisateur le voit : les composants des fenetres affichees, par leur nom
public class Formulaire
{
	public static Component trouve(String nom)
	{
		for (Window window : Window.getWindows())
		{
			// A hidden window is skipped, so components of a closed dialog count as absent.
			Component c = window.isShowing() ? trouve(window, nom) : null;
			if (c != null)
				return c;
		}
		return null;
	}

	/**
	 * Depth-first search that checks the component itself first, then its children in order, and
	 * stops at the first match.
	 */
	private static Component trouve(Component c, String nom)
	{
		if (nom.equals(c.getName()))
			return c;
		Component trouve = null;
		if (c instanceof Container)
			for (Component enfant : ((Container) c).getComponents())
				trouve = trouve == null ? trouve(enfant, nom) : trouve;
		return trouve;
	}

	public static void saisit(String nom, String texte) throws Exception
	{
		// For an unknown name the lambda fails on the event thread, and invokeAndWait rethrows the
		// failure as InvocationTargetException.
		EventQueue.invokeAndWait(() -> ((TextComponent) trouve(nom)).setText(texte));
	}

	public static String texte(String nom)
	{
		Component c = trouve(nom);
		// Only labels and text components are read; any other component type throws
		// ClassCastException.
		return c instanceof Label ? ((Label) c).getText() : ((TextComponent) c).getText();
	}

	public static void appuie(String nom) throws Exception
	{
		Button bouton = (Button) trouve(nom);
		// dispatchEvent delivers the ActionEvent to the button's listeners synchronously, with the
		// label as the action command.
		EventQueue.invokeAndWait(() -> bouton.dispatchEvent(new ActionEvent(bouton, ActionEvent.ACTION_PERFORMED, bouton.getLabel())));
	}

	// une commande de deux articles
	public static void remplit() throws Exception
	{
		String[][] saisies = { { "Commande", "123456" }, { "Client", "1234567890123" },
			{ "Tissus1", "12" }, { "Description1", "Soie" }, { "Couleur1", "3" }, { "Article1", "45" }, { "Dimension1", "2" }, { "Quantite1", "10" },
			{ "Tissus2", "13" }, { "Description2", "Coton" }, { "Couleur2", "4" }, { "Article2", "46" }, { "Dimension2", "1" }, { "Quantite2", "5" } };
		for (String[] saisie : saisies)
			saisit(saisie[0], saisie[1]);
	}

	public static void fermeTout()
	{
		for (Window window : Window.getWindows())
			window.dispose();
	}
}
