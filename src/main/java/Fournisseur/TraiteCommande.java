/*
 * Answers a posted textile order with a confirmation document and appends that confirmation to a
 * history file on disk. The constructor registers element classes with the parser factory so that
 * CommandeTextile and Article elements of the request are built as Executable subclasses. rpc then
 * walks the request tree and calls execute on each such node. Every execute copies child text into
 * one shared XMLCommandeTextile, which appends matching editexml elements to its own output
 * document. The finished document is saved into the history and returned as the response.
 */
package Fournisseur;

import com.sun.xml.parser.Resolver;
import com.sun.xml.tree.ElementNode;
import com.sun.xml.tree.SimpleElementFactory;
import com.sun.xml.tree.TreeWalker;
import com.sun.xml.tree.XmlDocument;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class TraiteCommande extends XmlRpcServlet {

	/**
	 * Public identifier registered in the resolver catalog by the constructor; the confirmation's
	 * doctype repeats the same string as a literal.
	 */
	private static final String IdentEditexmlDtd = "-//EDITEXML//DTD Commande de Textiles//FR";
	private static final String tagConfirmCommandeTextile = "ConfirmCommandeTextile";
	private static final String tagConfirmArticle = "ConfirmArticle";
	private static final String NameSpace = "editexml:";
	private static final String tagCommande = "NumeroCommande";
	private static final String tagDate = "DateMessage";
	private static final String tagClient = "IdentClient";
	private static final String tagFournisseur = "IdentFournisseur";
	private static final String tagTissus = "CodeTissus";
	private static final String tagDescription = "DescriptionArticle";
	private static final String tagCouleur = "CodeCouleur";
	private static final String tagRefArticle = "ReferenceCommandeArticle";
	private static final String tagDimension = "CodeDimension";
	private static final String tagQuantite = "Quantite";
	private static final String tagQuantiteDisponible = "QuantiteDisponible";
	private static final String tagDateLivraison = "DateLivraison";

	/*
	 * Declaration des tags <element> + <element attribute= value>...</>
	 */

	public static class Executable extends ElementNode {
		// Par defaut, un tag n'a aucun traitement
		public void execute(XMLCommandeTextile xml) {
		}
	}

	// Permet d'implementer la fonction execute pour le tag <CommandeTextile>
	public static class CommandeTextile extends Executable {

		/**
		 * Reads its first four child nodes by position (order number, message date, client,
		 * supplier), taking the first child of each as its text. A non-numeric order number makes
		 * parseInt throw NumberFormatException, which is not caught here. An element without text
		 * gives a null node from item(0), so the getNodeValue call on it fails.
		 */
		public void execute(XMLCommandeTextile xml) {

			xml.setCommande(
				Integer.parseInt(
					item(0).getChildNodes().item(0).getNodeValue()));

			xml.setDate(item(1).getChildNodes().item(0).getNodeValue());
			xml.setClient(item(2).getChildNodes().item(0).getNodeValue());
			xml.setFournisseur(item(3).getChildNodes().item(0).getNodeValue());

			// Appends the header under the root, so it must run before any article's addArticle
			// for the header elements to precede the ConfirmArticle elements; that order holds
			// when the walker reaches this node before its articles.
			xml.addCommande();
		}
	}

	// Permet d'implementer la fonction execute pour le tag <Article>
	public static class Article extends Executable {
		/**
		 * Reads six child nodes by position: fabric code, description, colour, article reference,
		 * dimension and quantity; every one except the description must parse as an integer.
		 */
		public void execute(XMLCommandeTextile xml) {

			xml.setTissus(
				Integer.parseInt(
					item(0).getChildNodes().item(0).getNodeValue()));
			xml.setDescription(item(1).getChildNodes().item(0).getNodeValue());

			xml.setCouleur(
				Integer.parseInt(
					item(2).getChildNodes().item(0).getNodeValue()));

			xml.setArticle(
				Integer.parseInt(
					item(3).getChildNodes().item(0).getNodeValue()));
			xml.setDimension(
				Integer.parseInt(
					item(4).getChildNodes().item(0).getNodeValue()));
			xml.setQuantite(
				Integer.parseInt(
					item(5).getChildNodes().item(0).getNodeValue()));

			// On suppose que l'on a tout en stock
			xml.setQuantiteDisponible(xml.getQuantite());
			
			// On suppose une livraison a 10 jours
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd");
			// Ten days in milliseconds is 1000 * 3600 * 24 * 10 = 864,000,000, which still fits in
			// an int; the result is formatted as eight digits, year then month then day.
			xml.setDateLivraison(formatter.format(new Date(System.currentTimeMillis() + 1000 * 3600 * 24 * 10)));
			// Appends this article and then resets the per-article fields, so each Article node
			// consumes only the values set just above.
			xml.addArticle();
		}
	}

	/**
	 * Buffers the current header and article values and builds the confirmation document. Header
	 * fields persist for the whole request, while article fields are cleared after every
	 * successful addArticle.
	 */
	static class XMLCommandeTextile {

		// Variable
		private int Commande;
		private String DateM = null; // Date de la commande
		private String Client = null;
		private String Fournisseur = null;

		// Variable Supplementaires
		private int Tissus;
		private String Description = null;
		private int Couleur;
		private int Article;
		private int Dimension;
		private int Quantite;
		private int QuantiteDisponible;
		private String DateLivraison = null;

		// Propriete du document et racine
		private XmlDocument doc;
		/**
		 * Root ConfirmCommandeTextile element; addCommande and addArticle append directly under
		 * it.
		 */
		private Element root;

		public XmlDocument getDoc() {
			return doc;
		}

		/**
		 * Clears the article buffer so that a value missing from the next Article cannot carry
		 * over from the previous one; header fields are left as they are.
		 */
		private void cleanArticle() {
			Tissus = 0;
			Description = null;
			Couleur = 0;
			Article = 0;
			Dimension = 0;
			Quantite = 0;
			QuantiteDisponible = 0;
			DateLivraison = null;
		}

		// Methode
		public XMLCommandeTextile(String dtdSystemId) {

			doc = new XmlDocument();
			// The doctype reuses the request DTD's public identifier, with the system identifier
			// supplied by the caller.
			doc.setDoctype("-//EDITEXML//DTD Commande de Textiles//FR", dtdSystemId, null);
			root = doc.createElement("editexml:ConfirmCommandeTextile");
			doc.appendChild(root);

		}

		public void setCommande(int Commande) {
			this.Commande = Commande;
		}

		public int getCommande() {
			return Commande;
		}

		public void setDate(String Date) {
			this.DateM = Date;
		}

		public String getDate() {
			return DateM;
		}

		public void setClient(String Client) {
			this.Client = Client;
		}

		public String getClient() {
			return Client;
		}

		public void setFournisseur(String Fournisseur) {
			this.Fournisseur = Fournisseur;
		}

		public String getFournisseur() {
			return Fournisseur;
		}

		public void setTissus(int Tissus) {
			this.Tissus = Tissus;
		}

		public int getTissus() {
			return Tissus;
		}

		public void setDescription(String Description) {
			this.Description = Description;
		}

		public String getDescription() {
			return Description;
		}

		public void setCouleur(int Couleur) {
			this.Couleur = Couleur;
		}

		public int getCouleur() {
			return Couleur;
		}

		public void setArticle(int Article) {
			this.Article = Article;
		}

		public int getArticle() {
			return Article;
		}

		public void setDimension(int Dimension) {
			this.Dimension = Dimension;
		}

		public int getDimension() {
			return Dimension;
		}

		public void setQuantite(int Quantite) {
			this.Quantite = Quantite;
		}

		public int getQuantite() {
			return Quantite;
		}

		public void setQuantiteDisponible(int QuantiteDisponible) {
			this.QuantiteDisponible = QuantiteDisponible;
		}

		public int getQuantiteDisponible() {
			return QuantiteDisponible;
		}

		public void setDateLivraison(String DateLivraison) {
			this.DateLivraison = DateLivraison;
		}

		public String getDateLivraison() {
			return DateLivraison;
		}

		/**
		 * Writes the four header elements in a fixed order: order number, date, client, supplier.
		 * A null client or supplier throws inside the try. The exception is printed to stderr, and
		 * the elements already appended stay in the document.
		 */
		public void addCommande() {
			try {
				Node CodeCommande = doc.createElement("editexml:NumeroCommande");
				CodeCommande.appendChild(
					doc.createTextNode(
						new Integer(Commande).toString()));
				root.appendChild(CodeCommande);

				Node DateCommande = doc.createElement("editexml:DateMessage");
				DateCommande.appendChild(doc.createTextNode(DateM));
				root.appendChild(DateCommande);

				Node CodeClient = doc.createElement("editexml:IdentClient");
				CodeClient.appendChild(
					doc.createTextNode(Client.toString()));
				root.appendChild(CodeClient);

				Node CodeFournisseur = doc.createElement("editexml:IdentFournisseur");
				CodeFournisseur.appendChild(
					doc.createTextNode(
						Fournisseur.toString()));
				root.appendChild(CodeFournisseur);

			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
		}

		/**
		 * The ConfirmArticle element is attached to the root before its children are built. A
		 * failure part way therefore leaves a partial article in the output and skips
		 * cleanArticle.
		 */
		public void addArticle() {
			try {
				Node ArticleCommande = doc.createElement("editexml:ConfirmArticle");
				root.appendChild(ArticleCommande);

				Node CodeTissus = doc.createElement("editexml:CodeTissus");
				CodeTissus.appendChild(
					doc.createTextNode(
						new Integer(Tissus).toString()));
				ArticleCommande.appendChild(CodeTissus);

				Node CodeDescription = doc.createElement("editexml:DescriptionArticle");
				CodeDescription.appendChild(
					doc.createTextNode(Description));
				ArticleCommande.appendChild(CodeDescription);

				Node CodeCouleur = doc.createElement("editexml:CodeCouleur");
				CodeCouleur.appendChild(
					doc.createTextNode(
						new Integer(Couleur).toString()));
				ArticleCommande.appendChild(CodeCouleur);

				Node ReferenceArticle = doc.createElement("editexml:ReferenceCommandeArticle");
				ReferenceArticle.appendChild(
					doc.createTextNode(
						new Integer(Article).toString()));
				ArticleCommande.appendChild(ReferenceArticle);

				Node CodeDimension = doc.createElement("editexml:CodeDimension");
				CodeDimension.appendChild(
					doc.createTextNode(
						new Integer(Dimension).toString()));
				ArticleCommande.appendChild(CodeDimension);

				Node ArticleQuantite = doc.createElement("editexml:Quantite");
				ArticleQuantite.appendChild(
					doc.createTextNode(
						new Integer(Quantite).toString()));
				ArticleCommande.appendChild(ArticleQuantite);

				Node ArticleQuantiteDisponible = doc.createElement("editexml:QuantiteDisponible");
				ArticleQuantiteDisponible.appendChild(
					doc.createTextNode(
						new Integer(QuantiteDisponible).toString()));
				ArticleCommande.appendChild(ArticleQuantiteDisponible);

				Node ArticleDateLivraison = doc.createElement("editexml:DateLivraison");
				ArticleDateLivraison.appendChild(
					doc.createTextNode(DateLivraison));
				ArticleCommande.appendChild(ArticleDateLivraison);
				// Reached only after every child element was appended.
				cleanArticle();

			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
		}
	}

	public TraiteCommande() {
		super();
		
		// Creation de la factory
		SimpleElementFactory factory = new SimpleElementFactory();
		// Maps local tag names to nested class names in their binary form with '$', loaded through
		// this class's loader. The '*Element' entry points to the base class, whose execute does
		// nothing.
		Hashtable tagMap = new Hashtable(2);
		Resolver resolver = new Resolver();

		tagMap.put("*Element", "Fournisseur.TraiteCommande$Executable");
		tagMap.put("CommandeTextile",
			"Fournisseur.TraiteCommande$CommandeTextile");
		tagMap.put("Article", "Fournisseur.TraiteCommande$Article");

		// All the tags are in the editexml namespace
		factory.addMapping(
			"http://www.couponbleu.com/editexml.html",
			tagMap,
			this.getClass().getClassLoader());
		// Hands the factory to the parent servlet, which uses it to build every request tree,
		// together with a trust level of false.
		customizeDocument(factory, false);

		// Creation du resolveur
		resolver.registerCatalogEntry(
			IdentEditexmlDtd,
			"Fournisseur/editexml.dtd",
			this.getClass().getClassLoader());
		// The catalog entry lets a request DTD named by its public identifier load from the class
		// path resource Fournisseur/editexml.dtd. Passing the resolver to the parent replaces its
		// default resolver.
		customizeResolver(resolver);
	}

	/**
	 * Visits the request nodes in the order the walker returns them and runs execute on every node
	 * built as an Executable; any other node, such as text, is skipped.
	 */
	protected XmlDocument rpc(String pathInfo, XmlDocument xmldata) {
		// Construction et initialisation du Numero de Commande
		TreeWalker tree = new TreeWalker(xmldata);
		// The output doctype's system identifier comes from the servlet init parameter
		// dtdSystemId; getInitParameter returns null when that parameter is absent.
		XMLCommandeTextile xmlcommande = new XMLCommandeTextile(this.getInitParameter("dtdSystemId"));

		for (Node cur = tree.getCurrent();
			 cur != null;
			 cur = tree.getNext()) {
			if (cur instanceof Executable)
				((Executable) cur).execute(xmlcommande);
		}

		// Errors while saving the history are only printed, so the response is returned whether or
		// not the save succeeded.
		SauveHistoriqueCommande(xmlcommande.getDoc());
		
		return xmlcommande.getDoc();
	}

	/**
	 * Reads the history file, appends a deep copy of the confirmation's root element under the
	 * history root and rewrites the whole file. A read or parse error is reported on the console
	 * and leaves docHistorique null.
	 */
	private void SauveHistoriqueCommande(XmlDocument doc)
	{
		XmlDocument docHistorique=null;
		File sourceFichierXML = new File("public_html/CouponBleu/xml/historique.xml");
		try{
			InputSource in = Resolver.createInputSource(sourceFichierXML);
			docHistorique = XmlDocument.createXmlDocument(in, false);
			docHistorique.getDocumentElement().normalize();
		}catch (SAXParseException spe) {
			System.out.println("** Erreur lors de l'analyse, ligne "
			 + spe.getLineNumber()
			 + ", uri " + spe.getSystemId());
			System.out.println("   " + spe.getMessage() );

		}catch (SAXException sxe) {
			Exception x = sxe.getException();
			((x == null) ? sxe : x).printStackTrace();
		}catch (Throwable t) {
			t.printStackTrace();
		}
		// A file that exists but could not be parsed is left untouched and nothing is saved. Only
		// a missing file starts a new history with an empty historique root.
		if (docHistorique == null) {
			if (sourceFichierXML.exists())
				return;	// historique illisible : il reste tel quel
			docHistorique = new XmlDocument();	// premiere commande : nouvel historique
			docHistorique.appendChild(docHistorique.createElement("historique"));
		}
		// Copying keeps the response document's own root intact. changeNodeOwner moves the clone
		// into the history document before it is appended there.
		Node ConfirmCommandeTextile = doc.getDocumentElement().cloneNode(true);
		docHistorique.changeNodeOwner(ConfirmCommandeTextile);
		docHistorique.getDocumentElement().appendChild(ConfirmCommandeTextile);
		// Merges adjacent text nodes before the document is written.
		docHistorique.getDocumentElement().normalize();
		try {
			// The path is relative, so it resolves against the process working directory;
			// FileWriter truncates the file and writes in the platform default encoding.
			OutputStreamWriter xmlresult = new FileWriter("public_html/CouponBleu/xml/historique.xml");
			docHistorique.write(xmlresult);
			xmlresult.close();
		}catch (IOException e){
			e.printStackTrace(System.err);
		}

	}
}
