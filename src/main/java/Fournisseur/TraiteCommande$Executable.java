package Fournisseur;

import com.sun.xml.tree.ElementNode;

/*
	 * Declaration des tags <element> + <element attribute= value>...</>
	 */

	public class TraiteCommande$Executable extends ElementNode {
		// Par defaut, un tag n'a aucun traitement
		public void execute(TraiteCommande$XMLCommandeTextile xml) {
		}
	}
