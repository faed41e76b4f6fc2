// Remplacement de com.sun.xml.tree.XmlDocumentBuilder (bibliotheque XML de Sun, servie par aucun
// depot) : construit un XmlDocument a partir des evenements SAX1 d'un analyseur.
package com.sun.xml.tree;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class XmlDocumentBuilder implements DocumentHandler
{
	private SimpleElementFactory factory;
	private XmlDocument doc;
	private Node current;

	public void setElementFactory(SimpleElementFactory factory)
	{
		this.factory = factory;
	}

	public XmlDocument getDocument()
	{
		return doc;
	}

	public void setDocumentLocator(Locator locator)
	{
	}

	public void startDocument()
	{
		doc = new XmlDocument();
		current = doc;
	}

	public void endDocument()
	{
	}

	// l'espace de noms d'un prefixe est l'attribut xmlns:prefixe de l'element ou de ses ancetres
	public void startElement(String name, AttributeList attributes) throws SAXException
	{
		int colon = name.indexOf(':');
		String xmlns = colon < 0 ? "xmlns" : "xmlns:" + name.substring(0, colon);
		String uri = attributes.getValue(xmlns);
		for (Node n = current; uri == null && n instanceof Element; n = n.getParentNode())
			if (((Element) n).hasAttribute(xmlns))
				uri = ((Element) n).getAttribute(xmlns);
		Element element;
		try
		{
			ElementNode node = factory == null ? null : factory.createElement(uri, name.substring(colon + 1));
			if (node != null)
				node.init(doc, name);
			element = node != null ? node : doc.createElement(name);
		}
		catch (ReflectiveOperationException e)
		{
			throw new SAXException(e);
		}
		for (int i = 0; i < attributes.getLength(); i++)
			element.setAttribute(attributes.getName(i), attributes.getValue(i));
		current.appendChild(element);
		current = element;
	}

	public void endElement(String name)
	{
		current = current.getParentNode();
	}

	public void characters(char[] ch, int start, int length)
	{
		if (current.getLastChild() instanceof Text)
			((Text) current.getLastChild()).appendData(new String(ch, start, length));
		else
			current.appendChild(doc.createTextNode(new String(ch, start, length)));
	}

	// les blancs entre elements d'un document valide ne sont pas gardes
	public void ignorableWhitespace(char[] ch, int start, int length)
	{
	}

	public void processingInstruction(String target, String data)
	{
		current.appendChild(doc.createProcessingInstruction(target, data));
	}
}
