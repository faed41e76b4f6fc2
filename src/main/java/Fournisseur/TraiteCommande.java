package Fournisseur;

import com.sun.xml.parser.Resolver;
import com.sun.xml.tree.SimpleElementFactory;
import com.sun.xml.tree.TreeWalker;
import com.sun.xml.tree.XmlDocument;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class TraiteCommande extends XmlRpcServlet {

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

	public TraiteCommande() {
		super();
		
		// Creation de la factory
		SimpleElementFactory factory = new SimpleElementFactory();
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
		customizeDocument(factory, false);

		// Creation du resolveur
		resolver.registerCatalogEntry(
			IdentEditexmlDtd,
			"Fournisseur/editexml.dtd",
			this.getClass().getClassLoader());
		customizeResolver(resolver);
	}

	protected XmlDocument rpc(String pathInfo, XmlDocument xmldata) {
		// Construction et initialisation du Numero de Commande
		TreeWalker tree = new TreeWalker(xmldata);
		TraiteCommande$XMLCommandeTextile xmlcommande = new TraiteCommande$XMLCommandeTextile(this.getInitParameter("dtdSystemId"));

		for (Node cur = tree.getCurrent();
			 cur != null;
			 cur = tree.getNext()) {
			if (cur instanceof TraiteCommande$Executable)
				((TraiteCommande$Executable) cur).execute(xmlcommande);
		}

		SauveHistoriqueCommande(xmlcommande.getDoc());
		
		return xmlcommande.getDoc();
	}

	private void SauveHistoriqueCommande(XmlDocument doc)
	{
		XmlDocument docHistorique=null;
		File souresFichierXML = new File("public_html/CouponBleu/xml/historique.xml");
		try{
			InputSource in = Resolver.createInputSource(souresFichierXML);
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
		if (docHistorique == null) {
			if (souresFichierXML.exists())
				return;	// historique illisible : il reste tel quel
			docHistorique = new XmlDocument();	// premiere commande : nouvel historique
			docHistorique.appendChild(docHistorique.createElement("historique"));
		}
		Node ConfirmCommandeTextile = doc.getDocumentElement().cloneNode(true);;
		docHistorique.changeNodeOwner(ConfirmCommandeTextile);
		docHistorique.getDocumentElement().appendChild(ConfirmCommandeTextile);
		docHistorique.getDocumentElement().normalize();
		try {
			OutputStreamWriter xmlresult = new FileWriter("public_html/CouponBleu/xml/historique.xml");
			docHistorique.write(xmlresult);
			xmlresult.close();
		}catch (IOException e){
			e.printStackTrace(System.err);
		}

	}
}
