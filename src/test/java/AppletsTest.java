/*
 * Starts the server once for the class and runs the applets against it through Hote, which
 * supplies the code base and parameters and records status messages. EmetCommande is run with
 * fixed order parameters, once on the code base with a port and once on one without a port, and
 * once against a port where nothing listens. CommandeMain is placed in a Frame, filled and
 * validated through Formulaire. After all tests every window is disposed and the history file is
 * restored.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Les applets dans leur hote, servies depuis /CouponBleu/ par le serveur du fournisseur
public class AppletsTest
{
	private static URL codeBase;
	private static URL sansPort;

	@BeforeClass
	public static void demarre() throws Exception
	{
		URL serveur = Serveur.demarre();
		codeBase = new URL(serveur, "/CouponBleu/");
		// la meme code base sans port dans l'adresse, comme servie sur le port par defaut de son protocole
		sansPort = new URL(null, "http://localhost/CouponBleu/", new URLStreamHandler()
		{
			protected URLConnection openConnection(URL u) { throw new UnsupportedOperationException(); }
			// This address has no port, so getPort() returns -1 and only getDefaultPort() gives
			// the server's port. Opening a connection through this handler throws.
			protected int getDefaultPort() { return serveur.getPort(); }
		});
	}

	@AfterClass
	public static void arrete() throws Exception
	{
		Formulaire.fermeTout();
		Serveur.arrete();
	}

	// les messages d'etat de EmetCommande, jusqu'au dernier
	private static Object[] emet(URL base) throws Exception
	{
		// Commande holds two articles separated by ';', each with six comma-separated fields in
		// the order of the form's fields, e.g. tissus 12, Soie, colour 3, article 45, dimension 2,
		// quantity 10.
		Hote hote = new Hote(base, Map.of("NumeroCommande", "654321", "DateMessage", "20261217", "IdentClient", "1234567890123",
			"IdentFournisseur", "7623910956341", "Commande", "12,Soie,3,45,2,10;13,Coton,4,46,1,5"));
		EmetCommande applet = new EmetCommande();
		applet.setStub(hote);
		applet.init();
		applet.start();
		// Polls at most 150 times 100 ms, so about 15 s, for three status messages. On a timeout
		// the shorter list fails the assertion that follows.
		for (int i = 0; i < 150 && hote.statuts.size() < 3; i++)
			Thread.sleep(100);
		return hote.statuts.toArray();
	}

	@Test
	public void emetCommandeEnvoieLaCommande() throws Exception
	{
		int avant = Serveur.confirmations();
		for (URL base : new URL[] { codeBase, sansPort })
			assertEquals(Arrays.asList("Construction de la commande XML", "Envoi de la commande, 2 article(s)", "Confirmation de commande reçue"),
				Arrays.asList(emet(base)));
		// One confirmation per code base, so two in all.
		assertEquals(avant + 2, Serveur.confirmations());
	}

	@Test
	public void emetCommandeSansServeur() throws Exception
	{
		int port;
		// Port 0 lets the system pick a free port. It is closed again at once, so nothing listens
		// there and the third status must be the failure message.
		try (ServerSocket libre = new ServerSocket(0))
		{
			port = libre.getLocalPort();
		}
		assertEquals("Envoi de la commande impossible", emet(new URL("http://localhost:" + port + "/CouponBleu/"))[2]);
	}

	@Test
	public void formulaireEnApplet() throws Exception
	{
		CommandeMain applet = new CommandeMain();
		applet.setStub(new Hote(sansPort, Collections.emptyMap()));
		Frame frame = new Frame();
		frame.add(applet);
		applet.init();
		applet.start();
		// Packing and showing the frame is needed because Formulaire only searches windows that
		// are showing.
		frame.pack();
		frame.setVisible(true);
		int avant = Serveur.confirmations();
		Formulaire.remplit();
		Formulaire.appuie("Validation");
		assertTrue(Formulaire.texte("TexteConfirm").contains("L'article de référence : 46 est disponible en quantité : 5 pour le : "));
		assertEquals(avant + 1, Serveur.confirmations());
	}
}
