// Remplacement de com.sun.xml.parser.ValidatingParser (bibliotheque XML de Sun, servie par aucun
// depot) : valide le document par sa DTD et signale les erreurs au gestionnaire d'erreurs.
package com.sun.xml.parser;

public class ValidatingParser extends Parser
{
	public ValidatingParser()
	{
		feature("http://xml.org/sax/features/validation", true);
	}
}
