package Fournisseur;

import java.text.SimpleDateFormat;
import java.util.Date;

// Permet d'implementer la fonction execute pour le tag <Article>
	public class TraiteCommande$Article extends TraiteCommande$Executable {
		public void execute(TraiteCommande$XMLCommandeTextile xml) {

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
			xml.setDateLivraison(formatter.format(new Date(System.currentTimeMillis() + 1000 * 3600 * 24 * 10)));
			xml.addArticle();
		}
	}
