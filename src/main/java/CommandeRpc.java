/*
 * Builds an order message from the header and article fields that the caller has set, and sends it
 * to the server. The caller, in this program Commande, first calls the setters and then calls
 * EmetCommande. That method turns the stored fields into a DOM tree in which every element name
 * carries the editexml: prefix. It shows the XML in the view and sends it through
 * XmlRpcClient.call. The server's reply document is returned, or null if any step throws.
 */
import com.sun.xml.tree.XmlDocument;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Node;

public class CommandeRpc
{
	// parametres de message
	// ... identification des segments
	private static final String tagCommandeTextile = "CommandeTextile";
	private static final String tagArticle = "Article";
	private static final String NameSpace = "editexml:";
	/**
	 * Bounds the article loop in EmetCommande. Every per-article array has length 2, so any ind
	 * passed to the setters or getters must be 0 or 1; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int NbArticles = 2;
	// ... segment entete
	private int Commande = 0;
	private static final String tagCommande = "NumeroCommande";
	private String DateM = null;
	private static final String tagDate = "DateMessage";
	private String Client = null;
	private static final String tagClient = "IdentClient";
	private String Fournisseur = null;
	private static final String tagFournisseur = "IdentFournisseur";
	// ... segment item de commande
	private int Tissus[] = { 0, 0 };
	private static final String tagTissus = "CodeTissus";
	private String Description[] = { null, null };
	private static final String tagDescription = "DescriptionArticle";
	private int Couleur[] = { 0, 0 };
	private static final String tagCouleur = "CodeCouleur";
	private int Article[] = { 0, 0 };
	private static final String tagRefArticle = "ReferenceCommandeArticle";
	private int Dimension[] = { 0, 0 };
	private static final String tagDimension = "CodeDimension";
	private int Quantite[] = { 0, 0 };
	private static final String tagQuantite = "Quantite";
	// ... identifiant dtd
	private static final String IdentEditexmlDtd = "-//EDITEXML//DTD Commande de Textiles//FR";
	
	/**
	 * The getDate and getFournisseur values set here are read by Commande.initGroup to prefill the
	 * view's fields before the user edits them.
	 */
	public CommandeRpc()
	{
		// valeurs par defaut
		Fournisseur = "7623910956341";
		// Today's date as eight digits: four for the year, then two for the month and two for the
		// day.
		DateM = new SimpleDateFormat ("yyyyMMdd").format(new Date());
	}

	public void setCommande(int cmd)
	{
		Commande = cmd;
	}
	public int getCommande()
	{
		return Commande;
	}

	public void setDate(String date)
	{
		DateM = date;
	}
	public String getDate()
	{
		return DateM;
	}

	public void setClient(String client)
	{
		Client = client;
	}
	public String getClient()
	{
		return Client;
	}

	public void setFournisseur(String fournisseur)
	{
		Fournisseur = fournisseur;
	}
	public String getFournisseur()
	{
		return Fournisseur;
	}

	/**
	 * Calling setTissus(1, 0) is how the caller drops the second article.
	 */
	public void setTissus(int ind, int tissus)
	{
		Tissus[ind] = tissus;
	}
	public int getTissus(int ind)
	{
		return Tissus[ind];
	}

	public void setDescription(int ind, String description)
	{
		Description[ind] = description;
	}
	public String getDescription(int ind)
	{
		return Description[ind];
	}

	public void setCouleur(int ind, int couleur)
	{
		Couleur[ind] = couleur;
	}
	public int getCouleur(int ind)
	{
		return Couleur[ind];
	}

	public void setArticle(int ind, int article)
	{
		Article[ind] = article;
	}
	public int getArticle(int ind)
	{
		return Article[ind];
	}

	public void setDimension(int ind, int dimension)
	{
		Dimension[ind] = dimension;
	}
	public int getDimension(int ind)
	{
		return Dimension[ind];
	}

	public void setQuantite(int ind, int quantite)
	{
		Quantite[ind] = quantite;
	}
	public int getQuantite(int ind)
	{
		return Quantite[ind];
	}

	// methode de construction et d'emission de la commande
	public XmlDocument EmetCommande(CommandeRoot gui, String URL)
	{
		try
		{
			// The URL is built first, so a malformed address throws before any XML is built; the
			// exception is caught below and the method returns null.
			XmlRpcClient xmlrpc = new XmlRpcClient(new URL(URL));
			// construction du XML a partir du DOM
			XmlDocument Xmldoc = new XmlDocument();
			// definition du dtd
			Xmldoc.setDoctype(IdentEditexmlDtd, "http://www.dtd-host.example/editexml.dtd", null);
			// The root element is the document's only child. The header elements and then the
			// article elements are appended to it in order, which fixes their order in the
			// message.
			Node elemCommandeTextile = Xmldoc.createElement(NameSpace + tagCommandeTextile);
			Xmldoc.appendChild(elemCommandeTextile);
			// segment entete
			Node elem = Xmldoc.createElement(NameSpace + tagCommande);
			// The number is written in decimal without padding. For example, the entry "012345" is
			// parsed by Commande to 12345 and sent as "12345".
			elem.appendChild(Xmldoc.createTextNode(new Integer(Commande).toString()));
			elemCommandeTextile.appendChild(elem);
			elem = Xmldoc.createElement(NameSpace + tagDate);
			elem.appendChild(Xmldoc.createTextNode(DateM));
			elemCommandeTextile.appendChild(elem);
			elem = Xmldoc.createElement(NameSpace + tagClient);
			// If setClient was never called, Client is null and this throws NullPointerException;
			// that is caught and the method returns null.
			elem.appendChild(Xmldoc.createTextNode(Client.toString()));
			elemCommandeTextile.appendChild(elem);
			elem = Xmldoc.createElement(NameSpace + tagFournisseur);
			elem.appendChild(Xmldoc.createTextNode(Fournisseur.toString()));
			elemCommandeTextile.appendChild(elem);
			// segment item
			for (int i = 0; i < NbArticles; i++)
			{
				if (Tissus[i] != 0)
				{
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
			}
			// affichage de la commande ainsi construite !!!
			afficheCommandeTextile(gui, Xmldoc);
			// appel de la methode distante de emission d'une commande de coupons
			return xmlrpc.call(Xmldoc);
		}
		catch (Exception e)
		{
			// Any exception from building the URL, building the DOM or the remote call ends up
			// here.
			e.printStackTrace(System.err);
		}
		// Null tells the caller that the send failed; Commande shows it as an error message.
		return null;
	}

	// mise en forme et affichage de la commande emmise
	private void afficheCommandeTextile(CommandeRoot gui, XmlDocument XmlCommande)
	{
		try
		{
			// The order is shown before xmlrpc.call runs, so the dialog appears even when sending
			// then fails.
			CharArrayWriter Buffer = new CharArrayWriter();
			XmlCommande.write(Buffer);
			gui.XmlCommande.set("text", Buffer.toString());
		}
		catch (IOException e) {}
		gui.CommandeTextile.show();
	}
}
