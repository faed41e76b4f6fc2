package Fournisseur;

import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

// Gestion des erreurs d'analyse : une commande invalide fait echouer la requete
public class Errors extends HandlerBase {

	public static final Errors instance = new Errors();

	public void error(SAXParseException e) throws SAXException {
		throw e;
	}
}
