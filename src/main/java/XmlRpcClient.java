/*
 * Posts an XML document to one URL and returns the reply, parsed into a new document and checked
 * against a DTD that is read from the classpath. Each call opens a fresh connection, writes the
 * whole request as UTF-8 and closes the writer before reading the response. The URL is the only
 * state.
 */
import com.sun.xml.parser.Resolver;
import com.sun.xml.parser.ValidatingParser;
import com.sun.xml.tree.XmlDocument;
import com.sun.xml.tree.XmlDocumentBuilder;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// appel d'une methode distante : un document XML poste, un document XML en reponse
public class XmlRpcClient
{
	/**
	 * The public identifier the resolver maps to a classpath resource, so the reply's DTD is not
	 * read from its system identifier.
	 */
	private static final String IdentEditexmlDtd = "-//EDITEXML//DTD Commande de Textiles//FR";
	private URL url;

	public XmlRpcClient(URL url)
	{
		this.url = url;
	}

	public XmlDocument call(XmlDocument request) throws IOException, SAXException
	{
		// emission du document
		URLConnection connexion = url.openConnection();
		// URLConnection requires this before getOutputStream, or that call throws.
		connexion.setDoOutput(true);
		connexion.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
		Writer out = new OutputStreamWriter(connexion.getOutputStream(), "UTF-8");
		request.write(out, "UTF-8");
		// Closing the writer flushes the encoded bytes, and it must come before the response is
		// read.
		out.close();
		// analyse et validation de la reponse, la dtd etant lue dans le chemin de classes
		Resolver resolver = new Resolver();
		resolver.registerCatalogEntry(IdentEditexmlDtd, "Fournisseur/editexml.dtd", getClass().getClassLoader());
		ValidatingParser parser = new ValidatingParser();
		// Errors rethrows validation errors, so an invalid reply makes call throw SAXException
		// instead of returning a document.
		parser.setErrorHandler(Fournisseur.Errors.instance);
		parser.setEntityResolver(resolver);
		XmlDocumentBuilder builder = new XmlDocumentBuilder();
		parser.setDocumentHandler(builder);
		// With checkType true, a Content-Type that is not XML throws IOException before parsing,
		// and a charset parameter sets the encoding.
		InputSource src = Resolver.createInputSource(connexion.getContentType(), connexion.getInputStream(), true, url.getProtocol());
		src.setSystemId(url.toString());
		parser.parse(src);
		return builder.getDocument();
	}
}
