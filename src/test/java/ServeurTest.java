/*
 * Posts XML orders straight to the servlet over HTTP and parses each reply without validation. One
 * test checks a two-article confirmation field by field and that the history grows by one. Another
 * checks that a missing history file is started anew and that an unreadable one is left as it is.
 * A third checks that malformed or invalid orders get an error document and leave the history
 * unchanged. The server starts once for the class, and Serveur.arrete restores the history file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// Le serveur du fournisseur recoit une commande, la confirme et l'ajoute a l'historique
public class ServeurTest
{
	private static URL servlet;

	@BeforeClass
	public static void demarre() throws Exception
	{
		servlet = new URL(Serveur.demarre(), "/servlet/CouponBleu");
	}

	@AfterClass
	public static void arrete() throws Exception
	{
		Serveur.arrete();
	}

	/**
	 * Builds a full order with the DTD's public identifier, a fixed header and the given article
	 * elements.
	 */
	private static String commande(String articles)
	{
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<!DOCTYPE editexml:CommandeTextile PUBLIC \"-//EDITEXML//DTD Commande de Textiles//FR\" \"editexml.dtd\">\n"
			+ "<editexml:CommandeTextile>\n <editexml:NumeroCommande>123456</editexml:NumeroCommande>\n"
			+ " <editexml:DateMessage>20261217</editexml:DateMessage>\n <editexml:IdentClient>1234567890123</editexml:IdentClient>\n"
			+ " <editexml:IdentFournisseur>7623910956341</editexml:IdentFournisseur>\n" + articles + "</editexml:CommandeTextile>\n";
	}

	/**
	 * Only tissus, description and quantity vary; colour 3, reference 45 and dimension 2 are
	 * fixed, so the servlet sees identical articles apart from these fields.
	 */
	private static String article(int tissus, String description, int quantite)
	{
		return " <editexml:Article><editexml:CodeTissus>" + tissus + "</editexml:CodeTissus><editexml:DescriptionArticle>" + description
			+ "</editexml:DescriptionArticle><editexml:CodeCouleur>3</editexml:CodeCouleur><editexml:ReferenceCommandeArticle>45</editexml:ReferenceCommandeArticle>"
			+ "<editexml:CodeDimension>2</editexml:CodeDimension><editexml:Quantite>" + quantite + "</editexml:Quantite></editexml:Article>\n";
	}

	private static Document poste(String xml) throws Exception
	{
		HttpURLConnection connexion = (HttpURLConnection) servlet.openConnection();
		connexion.setDoOutput(true);
		// Declaring the charset lets the non-ASCII description come back unchanged.
		connexion.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try (OutputStream out = connexion.getOutputStream())
		{
			out.write(xml.getBytes("UTF-8"));
		}
		// HttpURLConnection throws here on an HTTP error status, so even refused orders must get a
		// successful reply carrying an error document.
		try (InputStream in = connexion.getInputStream())
		{
			byte[] reponse = in.readAllBytes();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// The external DTD is not loaded, so parsing the reply's DOCTYPE does not try to fetch
			// editexml.dtd.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return factory.newDocumentBuilder().parse(new ByteArrayInputStream(reponse));
		}
	}

	@Test
	public void commandeConfirmeeEtHistorisee() throws Exception
	{
		int avant = Serveur.confirmations();
		// One description has a non-ASCII character to check that the encoding survives the round
		// trip.
		Element confirmation = poste(commande(article(12, "Soie brodée", 10) + article(13, "Coton", 5))).getDocumentElement();
		assertEquals("editexml:ConfirmCommandeTextile", confirmation.getTagName());
		assertEquals("123456", confirmation.getElementsByTagName("editexml:NumeroCommande").item(0).getTextContent());
		NodeList articles = confirmation.getElementsByTagName("editexml:ConfirmArticle");
		assertEquals(2, articles.getLength());
		// Delivery is expected ten days from now, 864,000,000 ms, in yyyyMMdd format.
		String livraison = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 10L * 24 * 3600 * 1000));
		String[][] attendus = { { "12", "Soie brodée", "10" }, { "13", "Coton", "5" } };
		for (int i = 0; i < 2; i++)
		{
			Element article = (Element) articles.item(i);
			assertEquals(attendus[i][0], article.getElementsByTagName("editexml:CodeTissus").item(0).getTextContent());
			assertEquals(attendus[i][1], article.getElementsByTagName("editexml:DescriptionArticle").item(0).getTextContent());
			// The available quantity expected is the ordered quantity: 10 and 5.
			assertEquals(attendus[i][2], article.getElementsByTagName("editexml:QuantiteDisponible").item(0).getTextContent());
			assertEquals(livraison, article.getElementsByTagName("editexml:DateLivraison").item(0).getTextContent());
		}
		assertEquals(avant + 1, Serveur.confirmations());
	}

	// un historique absent est commence par la commande ; un historique illisible reste tel quel
	@Test
	public void commandeConfirmeeSansHistoriqueLisible() throws Exception
	{
		// With the file gone, the servlet must start a history holding only this confirmation, so
		// the count is 1.
		Files.delete(Serveur.historique);
		assertEquals("editexml:ConfirmCommandeTextile", poste(commande(article(12, "Soie", 10))).getDocumentElement().getTagName());
		assertEquals(1, Serveur.confirmations());
		// A lone start tag cannot be parsed. The order is still confirmed, but the file must stay
		// byte for byte the same.
		Files.write(Serveur.historique, "<historique>".getBytes("UTF-8"));
		assertEquals("editexml:ConfirmCommandeTextile", poste(commande(article(12, "Soie", 10))).getDocumentElement().getTagName());
		assertEquals("<historique>", new String(Files.readAllBytes(Serveur.historique), "UTF-8"));
		// Restores the saved history so later tests count from the original file.
		Serveur.restaure();
	}

	@Test
	public void commandeMalformeeOuInvalideRefusee() throws Exception
	{
		int avant = Serveur.confirmations();
		// Four orders the servlet must refuse: an unclosed element, an order without articles, an
		// article missing CodeCouleur, and an order whose DOCTYPE is turned into a comment so it
		// names no DTD.
		String[] refusees = { "<editexml:CommandeTextile><editexml:NumeroCommande>1</editexml:CommandeTextile>",
			commande(""), commande(article(12, "Soie", 10)).replace("<editexml:CodeCouleur>3</editexml:CodeCouleur>", ""),
			commande(article(12, "Soie", 10)).replace("<!DOCTYPE", "<!-- ").replace("editexml.dtd\">", "-->") };
		for (String refusee : refusees)
		{
			Element erreur = poste(refusee).getDocumentElement();
			assertEquals("error", erreur.getTagName());
			// The assertion message shows the whole error text when the prefix does not match.
			assertTrue(erreur.getTextContent(), erreur.getTextContent().startsWith("Parse Error with Request"));
		}
		// No refused order may add a confirmation to the history.
		assertEquals(avant, Serveur.confirmations());
	}
}
