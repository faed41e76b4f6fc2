/*
 * Takes an XML document posted over HTTP, parses it into a tree, passes it to the subclass's rpc
 * method and writes the returned document back as text/xml. Subclasses supply the element factory
 * and entity resolver through customizeDocument and customizeResolver, normally from their
 * constructor and before any request arrives. Parse and I/O failures are answered with an error
 * document holding the message and the stack trace.
 */
package Fournisseur;

import com.sun.xml.parser.Parser;
import com.sun.xml.parser.Resolver;
import com.sun.xml.parser.ValidatingParser;
import com.sun.xml.tree.SimpleElementFactory;
import com.sun.xml.tree.XmlDocument;
import com.sun.xml.tree.XmlDocumentBuilder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * SingleThreadModel makes the container pass at most one request at a time to an instance, which
 * also covers the lazily assigned resolver field.
 */
public abstract class XmlRpcServlet
	extends HttpServlet
	implements SingleThreadModel
{
    /**
     * Defaults to true, so requests are validated against their DTD unless setCheckTypes(false) is
     * called.
     */
    private transient boolean checkTypes = true;
    private transient SimpleElementFactory	factory;
    private transient boolean			trustDocuments;
    private transient EntityResolver		resolver;

    /** Construct the XmlRpcServlet servlet. */

    protected XmlRpcServlet ()
    { super (); }

    /**
     * Receives the request path info and the parsed document. The returned document becomes the
     * response body, so it must not be null.
     */
    protected abstract XmlDocument	rpc (String methodName, XmlDocument request);

    /** Sets whether request documents are validated. */
    public void setCheckTypes (boolean check)
    {
	this.checkTypes = check;
    }

    /** Returns the value set by {@link #setCheckTypes} */
    public boolean getCheckTypes ()
	{ return checkTypes; }


    /**
     * Customize the document buffer allocator, and set document
     * trust level.
     */
    protected void customizeDocument (SimpleElementFactory factory,
				      boolean trustDocuments)
    {
	this.factory = factory;
	this.trustDocuments = trustDocuments;
    }

    /**
     * Customize the entity resolver that is used.  If you use this
     * method, the default behavior regarding the location of DTDs
     * will not apply (but document validation will apply if you
     * set {@link #setCheckTypes}).
     */
    protected void customizeResolver (EntityResolver resolver)
	{ this.resolver = resolver; }


    protected XmlDocument getRequestDocument (HttpServletRequest request)
	throws IOException, SAXException
    {
		Parser		parser;

		// With validation on, the validating parser reports errors to the shared Errors handler;
		// otherwise the plain parser is switched to fast standalone mode.
		if (checkTypes) {
		parser = new ValidatingParser ();
		parser.setErrorHandler (Errors.instance);
	} else {
		parser = new Parser ();
		parser.setFastStandalone (true);
		}
		XmlDocumentBuilder b = new XmlDocumentBuilder ();
		// The builder creates elements through the subclass's factory, which is how custom node
		// classes enter the tree; the factory stays null unless customizeDocument was called.
		b.setElementFactory (factory);
		parser.setDocumentHandler (b);

		// Creates a default Resolver on first use and keeps it for later requests.
		if (resolver == null)
		resolver = new Resolver ();
		parser.setEntityResolver (resolver);

		InputSource		src;

		// The request's content type is passed along with its stream, so its charset can guide how
		// the body is decoded.
		src = Resolver.createInputSource (
						request.getContentType (),
						request.getInputStream (),
						true,
						request.getScheme ());

		parser.parse (src);
		return b.getDocument ();
    }


    protected void sendResponseDocument (XmlDocument doc,
	    HttpServletResponse response)
	throws IOException
    {
	// Declare server's output character encoding, and its
	// XML header will need to declare that charset.
	String encName = "ISO-8859-1";

	// The charset has to be set before getWriter is called, because the writer's encoding is fixed
	// at that point; write gets the same name so the XML declaration matches.
	response.setContentType ("text/xml;charset=" + encName);

	doc.write (response.getWriter (), encName);
    }


    public void doPost (HttpServletRequest request,
	    HttpServletResponse response)
	throws IOException
    {
	try {

	    // Exceptions from rpc other than these two checked types propagate to the container.
	    XmlDocument req = getRequestDocument (request);
	    XmlDocument resp = rpc (request.getPathInfo (), req);

	    sendResponseDocument (resp, response);

	} catch (SAXException e) {
	    String message = "Parse Error with Request:\n";
	    // A wrapped exception's inner cause is what the trace shows; the URI and line are added
	    // only for parse errors.
	    Exception outside = e.getException ();

	    if (outside == null)
		outside = e;

	    if (e instanceof SAXParseException) {
		SAXParseException spx = (SAXParseException) e;

		message += ("** URI: " + spx.getSystemId () + "\n");
		message += ("** Line: " + spx.getLineNumber () + "\n");
	    }
	    sendError (response, outside, message);

	} catch (IOException e) {
	    sendError (response, e, "I/O error");
	}
    }


    private void sendError (HttpServletResponse response,
	    Exception e, String message)
	throws IOException
    {
	XmlDocument	doc = new XmlDocument ();
	Node		root = doc.createElement ("error");
	StringWriter    stackTrace = new StringWriter ();
	PrintWriter	pstream = new PrintWriter (stackTrace);
	pstream.println (message);
	e.printStackTrace (pstream);
	pstream.println ("\n");
	pstream.flush ();
	
	doc.appendChild (root);
	root.appendChild (doc.createTextNode (stackTrace.toString ()));
	// The internal subset makes xml:space default to preserve, so the line breaks of the stack
	// trace count as significant whitespace.
	doc.setDoctype (null, null,
	    "<!ELEMENT error (#PCDATA)>\n"
	    + "<!ATTLIST error xml:space (default|preserve) 'preserve'>\n"
	    );
	sendResponseDocument (doc, response);
    }
}
