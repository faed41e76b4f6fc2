package Fournisseur;

import com.sun.xml.tree.XmlDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class TraiteCommande$XMLCommandeTextile {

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
		private Element root;

		public XmlDocument getDoc() {
			return doc;
		}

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
		public TraiteCommande$XMLCommandeTextile(String dtdSystemId) {

			doc = new XmlDocument();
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
				cleanArticle();

			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
		}
	}
