/*
 * Starts CommandeMain as an application on the server's URL once for the class and drives its
 * windows through Formulaire. The first test checks the prefilled date and supplier fields, sends
 * a two-article order, and checks the XML, the confirmation text and the history count. It then
 * closes both dialogs and orders again with the second quantity at 0. The second test enters
 * invalid values one at a time and checks each error message and that the server received nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Le formulaire de commande, lance en application avec l'adresse du serveur
public class CommandeTest
{
	@BeforeClass
	public static void demarre() throws Exception
	{
		CommandeMain.main(new String[] { Serveur.demarre().toString() });
	}

	@AfterClass
	public static void arrete() throws Exception
	{
		Formulaire.fermeTout();
		Serveur.arrete();
	}

	@Test
	public void commandeEnvoyeeEtConfirmee() throws Exception
	{
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), Formulaire.texte("Date"));
		assertEquals("7623910956341", Formulaire.texte("Fournisseur"));
		assertFalse(((TextField) Formulaire.trouve("Fournisseur")).isEditable());
		int avant = Serveur.confirmations();
		Formulaire.remplit();
		Formulaire.appuie("Validation");
		assertTrue(Formulaire.texte("XmlCommande").contains("<editexml:Quantite>5</editexml:Quantite>"));
		String confirmation = Formulaire.texte("TexteConfirm");
		// Expected delivery date: now plus 864,000,000 ms (ten days), in the same yyyyMMdd format
		// as the order date.
		String livraison = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 10L * 24 * 3600 * 1000));
		// Each confirmed article is one line ending in a newline; article 45 comes first.
		assertTrue(confirmation, confirmation.startsWith("L'article de référence : 45 est disponible en quantité : 10 pour le : " + livraison + "\n"));
		assertTrue(confirmation, confirmation.contains("L'article de référence : 46 est disponible en quantité : 5 pour le : " + livraison + "\n"));
		assertTrue(Formulaire.texte("XmlConfirm").contains("<editexml:ConfirmArticle>"));
		assertEquals(avant + 1, Serveur.confirmations());
		// button1 and button2 hide the confirmation and order dialogs. Formulaire skips hidden
		// windows, so their fields are then reported as null.
		Formulaire.appuie("button1");
		Formulaire.appuie("button2");
		assertNull(Formulaire.trouve("TexteConfirm"));
		assertNull(Formulaire.trouve("XmlCommande"));

		// le second article remis a 0 n'est plus commande
		Formulaire.saisit("Tissus2", "0");
		Formulaire.appuie("Validation");
		assertFalse(Formulaire.texte("XmlCommande").contains("<editexml:Quantite>5</editexml:Quantite>"));
		// Counts occurrences: split with limit -1 keeps trailing empty pieces, so one occurrence
		// gives two pieces and 2 - 1 = 1 article.
		assertEquals(1, Formulaire.texte("TexteConfirm").split("L'article de référence", -1).length - 1);
		Formulaire.appuie("button1");
		Formulaire.appuie("button2");
	}

	@Test
	public void saisiesIncorrectesSignalees() throws Exception
	{
		// Each row gives a field name, the wrong value typed into it and the exact text expected
		// in LabelErreur.
		String[][] erreurs = {
			{ "Commande", "12345", "Le numéro de commande doit etre numérique sur 6 chiffres" },
			{ "Commande", "12a456", "Numéro de commande incorrect\nEntrez un nombre de six chiffres" },
			{ "Client", "123456789012", "L'identifiant client doit faire 13 caractères" },
			{ "Quantite1", "dix", "Les informations saisies pour le premier article sont incorrectes\nEntrez des valeurs numériques positives" },
			{ "Couleur2", "", "Les informations saisies pour le second article sont incorrectes\nEntrez des valeurs numériques positives" } };
		int avant = Serveur.confirmations();
		for (String[] erreur : erreurs)
		{
			// Refilling valid values each round means only one field is wrong at a time.
			Formulaire.remplit();
			Formulaire.saisit(erreur[0], erreur[1]);
			Formulaire.appuie("Validation");
			assertEquals(erreur[2], Formulaire.texte("LabelErreur"));
			Formulaire.appuie("OK");
			assertNull(Formulaire.trouve("LabelErreur"));
		}
		assertNull(Formulaire.trouve("XmlCommande"));
		// The count is unchanged, so no rejected order reached the server.
		assertEquals(avant, Serveur.confirmations());
	}
}
