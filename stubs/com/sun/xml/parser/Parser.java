// Remplacement de com.sun.xml.parser.Parser (bibliotheque XML de Sun, servie par aucun depot) :
// l'analyseur SAX1 de Xerces, qui laisse les espaces de noms au constructeur de document.
package com.sun.xml.parser;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.SAXException;

public class Parser extends SAXParser
{
	public Parser()
	{
		feature("http://xml.org/sax/features/namespaces", false);
	}

	// un document autonome : la DTD externe n'est pas lue
	public void setFastStandalone(boolean fast)
	{
		feature("http://apache.org/xml/features/nonvalidating/load-external-dtd", !fast);
	}

	// une fonction que Xerces reconnait toujours
	protected void feature(String name, boolean value)
	{
		try
		{
			setFeature(name, value);
		}
		catch (SAXException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
