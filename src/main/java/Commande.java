import com.sun.xml.tree.XmlDocument;

import java.awt.Event;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.net.URL;

import org.w3c.dom.NodeList;

import sunsoft.jws.visual.rt.base.Group;
import sunsoft.jws.visual.rt.base.Message;
import sunsoft.jws.visual.rt.base.Root;

public class Commande extends Group
{
	private CommandeRoot gui;	// vue principale de la classe
	private CommandeRpc com;	// service de communication avec le serveur
  	
	// dictionnaire de donnees de la classe Commande
	private URL codeBase;

	public Commande()
	{
		// initialisation
		com = new CommandeRpc();
		addForwardedAttributes();
	}
	
	// construction de l'objet racine de la classe Commande
	protected Root initRoot()
	{
		gui = new CommandeRoot(this);
		addAttributeForward(gui.getMainChild());
		return gui;
	}

	// construction de parametres de presentation des objets subordonnes
	protected void initGroup()
	{		
		// complement d'initialisation de la vue principale
		gui.Date.set("text", com.getDate());
		gui.Fournisseur.set("text", com.getFournisseur());
	}

	// affectation de la valeur CodeBase
	public void setCodeBase(URL cb)
	{
		codeBase = cb;
	}

	// traitement interne des operations postees par la vue
	public boolean action(Message msg,Event e,Object arg)
	{
		if (msg.target == gui.Validation)
		{
			// saisie des attributs de segment
			String cmd = (String)gui.Commande.get("text");
			if (cmd.length() != 6)
			{
				afficheErrorMessage("Le numéro de commande doit etre numérique sur 6 chiffres");
				return false;
			}	
			try
			{ 
				com.setCommande(Integer.parseInt(cmd));
			}
			catch (NumberFormatException en)
			{
				afficheErrorMessage("Numéro de commande incorrect\nEntrez un nombre de six chiffres");
				return false;
			}
			com.setDate((String)gui.Date.get("text"));
			String id = (String)gui.Client.get("text");
			if (id.length() != 13)
			{
				afficheErrorMessage("L'identifiant client doit faire 13 caractères");
				return false;
			}
			com.setClient(id);
			com.setFournisseur((String)gui.Fournisseur.get("text"));
			// ... premier article
			try
			{
				com.setTissus(0, Integer.parseInt((String)gui.Tissus1.get("text")));
				com.setDescription(0, (String)gui.Description1.get("text"));
				com.setCouleur(0, Integer.parseInt((String)gui.Couleur1.get("text")));
				com.setArticle(0, Integer.parseInt((String)gui.Article1.get("text")));
				com.setDimension(0, Integer.parseInt((String)gui.Dimension1.get("text")));
				com.setQuantite(0, Integer.parseInt((String)gui.Quantite1.get("text")));
			}
			catch (NumberFormatException en)
			{
				afficheErrorMessage("Les informations saisies pour le premier article sont incorrectes\nEntrez des valeurs numériques positives");
				return false;
			}
			if (!"0".equals(gui.Tissus2.get("text")))	// un second article a ete saisi
			{
				// saisie du second segment de commande
				try
				{
					com.setTissus(1, Integer.parseInt((String)gui.Tissus2.get("text")));
					com.setDescription(1, (String)gui.Description2.get("text"));
					com.setCouleur(1, Integer.parseInt((String)gui.Couleur2.get("text")));
					com.setArticle(1, Integer.parseInt((String)gui.Article2.get("text")));
					com.setDimension(1, Integer.parseInt((String)gui.Dimension2.get("text")));
					com.setQuantite(1, Integer.parseInt((String)gui.Quantite2.get("text")));
				}
				catch (NumberFormatException en)
				{
					afficheErrorMessage("Les informations saisies pour le second article sont incorrectes\nEntrez des valeurs numériques positives");
					return false;
				}
			}
			else
				com.setTissus(1, 0);	// pas de second article
			// envoi de la commande
			afficheConfirmCommande(com.EmetCommande(gui, codeBase.getProtocol() + "://" + codeBase.getHost() + ":" + (codeBase.getPort() == -1 ? codeBase.getDefaultPort() : codeBase.getPort()) + "/servlet/CouponBleu"));
			return true;
		}
		return false;
	}

	// reception d'une confirmation de commande, mise en forme et affichage
	private void afficheConfirmCommande(XmlDocument XmlReponse)
	{
		if (XmlReponse == null)	// pas de reponse du serveur
		{
			afficheErrorMessage("Envoi de la commande impossible");
			return;
		}
		XmlReponse.getDocumentElement().normalize();
		NodeList nlConfirmArticle = XmlReponse.getDocumentElement().getElementsByTagName("editexml:ConfirmArticle");
		String Confirm = "";
		for (int i = 0; i < nlConfirmArticle.getLength(); i++)
		{
			NodeList nlConfirmElements = nlConfirmArticle.item(i).getChildNodes();
			int Tissus = Integer.parseInt(nlConfirmElements.item(0).getChildNodes().item(0).getNodeValue());
			String Description = nlConfirmElements.item(1).getChildNodes().item(0).getNodeValue();
			int Couleur = Integer.parseInt(nlConfirmElements.item(2).getChildNodes().item(0).getNodeValue());
			int Article = Integer.parseInt(nlConfirmElements.item(3).getChildNodes().item(0).getNodeValue());
			int Dimension = Integer.parseInt(nlConfirmElements.item(4).getChildNodes().item(0).getNodeValue());
			int Quantite = Integer.parseInt(nlConfirmElements.item(5).getChildNodes().item(0).getNodeValue());
			int QuantiteDisponible = Integer.parseInt(nlConfirmElements.item(6).getChildNodes().item(0).getNodeValue());
			String DateDisponible = nlConfirmElements.item(7).getChildNodes().item(0).getNodeValue();
			Confirm += "L'article de référence : " + Article + " est disponible en quantité : " + QuantiteDisponible + " pour le : " + DateDisponible + "\n";
			Confirm += "	Rappel : Code tissus : " + Tissus + ", Description : " + Description + ", Code couleur : " + Couleur + 
				 				", Code dimension : " + Dimension + ", Quantité : " + Quantite + "\n\n";
		}
		// mise a jour du texte et affichage
		gui.TexteConfirm.set("text", Confirm);
		try
		{
			CharArrayWriter Buffer = new CharArrayWriter();
			XmlReponse.write(Buffer);
			gui.XmlConfirm.set("text", Buffer.toString());
		}
		catch (IOException e) {}		
		gui.ConfirmCommande.show();
		return;
	}

	// mise en forme et affichage d'un message d'erreur
	private void afficheErrorMessage(String Message)
	{
		gui.LabelErreur.set("text", Message);
		gui.MessageErreur.show();
	}
}
