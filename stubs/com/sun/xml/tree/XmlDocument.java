// Remplacement de com.sun.xml.tree.XmlDocument (bibliotheque XML de Sun, servie par aucun depot) :
// un document DOM de Xerces qui sait s'ecrire, avec sa declaration et sa DOCTYPE, et se construire
// par analyse d'une source XML.
package com.sun.xml.tree;

import com.sun.xml.parser.Parser;
import com.sun.xml.parser.Resolver;
import com.sun.xml.parser.ValidatingParser;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlDocument extends DocumentImpl
{
	// DOCTYPE, nommee a l'ecriture d'apres l'element racine
	private String publicId;
	private String systemId;
	private String internalSubset;

	public void setDoctype(String publicId, String systemId, String internalSubset)
	{
		this.publicId = publicId;
		this.systemId = systemId;
		this.internalSubset = internalSubset;
	}

	// rattache a ce document un noeud venu d'un autre document
	public void changeNodeOwner(Node node)
	{
		adoptNode(node);
	}

	// analyse d'une source XML, avec ou sans validation par sa DTD
	public static XmlDocument createXmlDocument(InputSource in, boolean validating)
		throws IOException, SAXException
	{
		Parser parser = validating ? new ValidatingParser() : new Parser();
		XmlDocumentBuilder builder = new XmlDocumentBuilder();
		parser.setDocumentHandler(builder);
		parser.setEntityResolver(new Resolver());
		parser.parse(in);
		return builder.getDocument();
	}

	// l'encodage declare est celui du flux quand il le donne
	public void write(Writer out) throws IOException
	{
		write(out, out instanceof OutputStreamWriter ? Charset.forName(((OutputStreamWriter) out).getEncoding()).name() : "UTF-8");
	}

	public void write(Writer out, String encoding) throws IOException
	{
		Element root = getDocumentElement();
		out.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n\n");
		if (publicId != null || systemId != null || internalSubset != null)
		{
			out.write("<!DOCTYPE " + root.getTagName());
			if (publicId != null)
				out.write(" PUBLIC \"" + publicId + "\" \"" + systemId + "\"");
			else if (systemId != null)
				out.write(" SYSTEM \"" + systemId + "\"");
			if (internalSubset != null)
				out.write(" [\n" + internalSubset + "]");
			out.write(">\n\n");
		}
		writeNode(out, root, "");
		out.flush();
	}

	// un element par ligne, en retrait sous son parent ; un element sans sous-element garde son texte sur sa ligne
	private void writeNode(Writer out, Node node, String indent) throws IOException
	{
		if (node.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE)
		{
			out.write(indent + "<?" + node.getNodeName() + " " + node.getNodeValue() + "?>\n");
			return;
		}
		if (node.getNodeType() != Node.ELEMENT_NODE)
		{
			if (node.getNodeValue().trim().length() > 0)
				out.write(indent + escape(node.getNodeValue(), false) + "\n");
			return;
		}
		out.write(indent + "<" + node.getNodeName());
		NamedNodeMap attributes = node.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			out.write(" " + attributes.item(i).getNodeName() + "=\"" + escape(attributes.item(i).getNodeValue(), true) + "\"");
		if (!node.hasChildNodes())
		{
			out.write("/>\n");
			return;
		}
		boolean elements = false;
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			elements |= child.getNodeType() == Node.ELEMENT_NODE;
		if (!elements)
		{
			out.write(">" + escape(node.getTextContent(), false) + "</" + node.getNodeName() + ">\n");
			return;
		}
		out.write(">\n");
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			writeNode(out, child, indent + "  ");
		out.write(indent + "</" + node.getNodeName() + ">\n");
	}

	private static String escape(String text, boolean attribute)
	{
		text = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return attribute ? text.replace("\"", "&quot;") : text;
	}
}
