// Remplacement de com.sun.xml.parser.Parser (bibliotheque XML de Sun, servie par aucun depot) :
// l'analyseur SAX1 de Xerces, qui laisse les espaces de noms au constructeur de document.
package com.sun.xml.parser;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.SAXException;

public class Parser extends SAXParser
{
	public Parser()
	{
		try
		{
			setFeature("http://xml.org/sax/features/namespaces", false);
		}
		catch (SAXException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// un document autonome : la DTD externe n'est pas lue
	public void setFastStandalone(boolean fast)
	{
		try
		{
			setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", !fast);
		}
		catch (SAXException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
