/*
 * An applet that reads a complete order from its applet parameters, builds the same XML order
 * message as CommandeRpc, and sends it to the CouponBleu servlet on the applet's code base host.
 * init parses the parameters, start launches a thread that runs the build and the send, and paint
 * draws progress. The worker thread writes Statut and paint reads it, so the status bar and the
 * drawn text show each step: building, sending, then confirmed or failed.
 */
import com.sun.xml.tree.XmlDocument;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.net.URL;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

// description des attributs de la classe
public class EmetCommande extends Applet implements Runnable
{
	// parametres de message
	// ... identification des segments
	private static final String tagCommandeTextile = "CommandeTextile";
	private static final String tagArticle = "Article";
	private static final String NameSpace = "editexml:";
	/**
	 * Size of every article array. A Commande parameter with more than 32 entries throws
	 * ArrayIndexOutOfBoundsException at index 32 inside init.
	 */
	private static final int MaxArticles = 32;
	/**
	 * Set by init to the number of parsed entries; it bounds the article loop in run.
	 */
	private int NbArticles;
	// ... segment entete
	private int Commande;
	private static final String tagCommande = "NumeroCommande";
	private String DateM;
	private static final String tagDate = "DateMessage";
	private String Client;
	private static final String tagClient = "IdentClient";
	private String Fournisseur;
	private static final String tagFournisseur = "IdentFournisseur";
	// ... segment item de commande
	private int Tissus[] = new int[MaxArticles];
	private static final String tagTissus = "CodeTissus";
	private String Description[] = new String[MaxArticles];
	private static final String tagDescription = "DescriptionArticle";
	private int Couleur[] = new int[MaxArticles];
	private static final String tagCouleur = "CodeCouleur";
	private int Article[] = new int[MaxArticles];
	private static final String tagRefArticle = "ReferenceCommandeArticle";
	private int Dimension[] = new int[MaxArticles];
	private static final String tagDimension = "CodeDimension";
	private int Quantite[] = new int[MaxArticles];
	private static final String tagQuantite = "Quantite";
	// ... identifiant dtd
	private static final String IdentEditexmlDtd = "-//EDITEXML//DTD Commande de Textiles//FR";
	// informations d'affichage
	private String Statut;
	private Thread tCommande;
	private Font font;	

	public void init()
	{
		font = new Font("Arial", Font.PLAIN, 36);
		// initialisation des parametres de commande
		Statut = "";
		// A missing or non-numeric NumeroCommande parameter throws NumberFormatException, and init
		// stops there.
		Commande = Integer.parseInt(getParameter("NumeroCommande"));
		DateM = getParameter("DateMessage");
		Client = getParameter("IdentClient");
		Fournisseur = getParameter("IdentFournisseur");
		String params = getParameter("Commande");
		// Entries are separated by ';'. Each entry holds six comma-separated fields: tissus,
		// description, couleur, article, dimension, quantite. For example, "12,Drap,3,100,2,5"
		// gives one article with Tissus 12 and Quantite 5. Empty entries such as ";;" are skipped
		// by StringTokenizer. An entry with fewer than six fields throws NoSuchElementException.
		StringTokenizer stArticles = new StringTokenizer(params, ";");
		NbArticles = 0;
		while (stArticles.hasMoreTokens())
		{
			StringTokenizer stArticle = new StringTokenizer(stArticles.nextToken(), ",");
			Tissus[NbArticles] = Integer.parseInt(stArticle.nextToken());
			Description[NbArticles] = stArticle.nextToken();
			Couleur[NbArticles] = Integer.parseInt(stArticle.nextToken());
			Article[NbArticles] = Integer.parseInt(stArticle.nextToken());
			Dimension[NbArticles] = Integer.parseInt(stArticle.nextToken());
			Quantite[NbArticles]= Integer.parseInt(stArticle.nextToken());
			NbArticles++;
		}
	}

	public void start()
	{
		// A new thread is created on each start, so the order is built and sent again every time
		// the applet restarts.
		tCommande = new Thread(this);
		tCommande.start();
	}

	public void stop()
	{
		tCommande.stop();
	}

	public void run()
	{
		// affichage du message
		Statut = "Construction de la commande XML";
		showStatus(Statut);
		repaint();
		try
		{
			// The pause keeps the first status message on screen for two seconds before the build
			// starts.
			Thread.sleep(2000);
		}
		catch (InterruptedException e)
		{
		}	
		try
		{
			// getPort returns -1 when the code base has no explicit port, and getDefaultPort then
			// supplies the protocol's port; for http that is 80.
			XmlRpcClient xmlrpc = new XmlRpcClient(new URL(getCodeBase().getProtocol() + "://" + getCodeBase().getHost() + ":" + (getCodeBase().getPort() == -1 ? getCodeBase().getDefaultPort() : getCodeBase().getPort()) + "/servlet/CouponBleu"));
			// construction du XML a partir du DOM
			XmlDocument Xmldoc = new XmlDocument();
			// definition du dtd
			Xmldoc.setDoctype(IdentEditexmlDtd, "http://www.dtd-host.example/editexml.dtd", null);
			Node elemCommandeTextile = Xmldoc.createElement(NameSpace + tagCommandeTextile);
			Xmldoc.appendChild(elemCommandeTextile);
			// segment entete
			Node elem = Xmldoc.createElement(NameSpace + tagCommande);
			elem.appendChild(Xmldoc.createTextNode(new Integer(Commande).toString()));
			elemCommandeTextile.appendChild(elem);
			elem = Xmldoc.createElement(NameSpace + tagDate);
			elem.appendChild(Xmldoc.createTextNode(DateM));
			elemCommandeTextile.appendChild(elem);
			elem = Xmldoc.createElement(NameSpace + tagClient);
			elem.appendChild(Xmldoc.createTextNode(Client.toString()));
			elemCommandeTextile.appendChild(elem);
			elem = Xmldoc.createElement(NameSpace + tagFournisseur);
			elem.appendChild(Xmldoc.createTextNode(Fournisseur.toString()));
			elemCommandeTextile.appendChild(elem);
			// segment item
			for (int i = 0; i < NbArticles; i++)
			{
				// Unlike CommandeRpc, every parsed article is sent here, even one whose Tissus
				// code is 0.
				Node itemArticle = Xmldoc.createElement(NameSpace + tagArticle);
				elemCommandeTextile.appendChild(itemArticle);
				elem = Xmldoc.createElement(NameSpace + tagTissus);
				elem.appendChild(Xmldoc.createTextNode(new Integer(Tissus[i]).toString()));
				itemArticle.appendChild(elem);
				elem = Xmldoc.createElement(NameSpace + tagDescription);
				elem.appendChild(Xmldoc.createTextNode(Description[i]));
				itemArticle.appendChild(elem);
				elem = Xmldoc.createElement(NameSpace + tagCouleur);
				elem.appendChild(Xmldoc.createTextNode(new Integer(Couleur[i]).toString()));
				itemArticle.appendChild(elem);
				elem = Xmldoc.createElement(NameSpace + tagRefArticle);
				elem.appendChild(Xmldoc.createTextNode(new Integer(Article[i]).toString()));
				itemArticle.appendChild(elem);
				elem = Xmldoc.createElement(NameSpace + tagDimension);
				elem.appendChild(Xmldoc.createTextNode(new Integer(Dimension[i]).toString()));
				itemArticle.appendChild(elem);
				elem = Xmldoc.createElement(NameSpace + tagQuantite);
				elem.appendChild(Xmldoc.createTextNode(new Integer(Quantite[i]).toString()));
				itemArticle.appendChild(elem);
			}
			// affichage du message
			Statut = "Envoi de la commande, " + NbArticles + " article(s)";
			showStatus(Statut);
			repaint();
			// appel de la methode distante de emission d'une commande de coupons
			xmlrpc.call(Xmldoc);
			// The reply from call is not examined; reaching this line only means the call returned
			// without throwing.
			Statut = "Confirmation de commande reçue";
			showStatus(Statut);
			repaint();
		}
		catch (Exception e)
		{
			// This covers a malformed URL, a null parameter value and a failed remote call alike.
			Statut = "Envoi de la commande impossible";
			showStatus(Statut);
			repaint();
		}		
	}

	/**
	 * Draws whatever Statut the worker thread last wrote; run calls repaint after each change to
	 * ask for this redraw.
	 */
	public void paint(Graphics g)
	{
		g.setFont(font);
		g.setColor(new Color(0, 0, 64));
		g.drawString(Statut, 10, 60);
	}
}
