package Fournisseur;

// Permet d'implementer la fonction execute pour le tag <CommandeTextile>
	public class TraiteCommande$CommandeTextile extends TraiteCommande$Executable {

		public void execute(TraiteCommande$XMLCommandeTextile xml) {

			xml.setCommande(
				Integer.parseInt(
					item(0).getChildNodes().item(0).getNodeValue()));

			xml.setDate(item(1).getChildNodes().item(0).getNodeValue());
			xml.setClient(item(2).getChildNodes().item(0).getNodeValue());
			xml.setFournisseur(item(3).getChildNodes().item(0).getNodeValue());

			xml.addCommande();
		}
	}
