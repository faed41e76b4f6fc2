/*
 * Runs the webapp in public_html on an embedded Jetty server at a free port. demarre saves the
 * history file's bytes, and arrete and restaure write them back, so tests leave the file as it
 * was. demarre must run first, because the other methods use the saved bytes and the server.
 */
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

// le serveur du fournisseur dans Jetty, monte par le web.xml de public_html ; l'historique est rendu tel qu'il etait
public class Serveur
{
	public static final Path historique = Paths.get("public_html/CouponBleu/xml/historique.xml");
	private static Server server;
	private static byte[] sauvegarde;

	public static URL demarre() throws Exception
	{
		sauvegarde = Files.readAllBytes(historique);
		// Port 0 lets the system pick a free port, which is read back from the first connector.
		server = new Server(0);
		WebAppContext context = new WebAppContext("public_html", "/");
		// The webapp's classes are looked up in the test classpath first.
		context.setParentLoaderPriority(true);
		server.setHandler(context);
		server.start();
		return new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/");
	}

	public static void arrete() throws Exception
	{
		server.stop();
		restaure();
	}

	public static void restaure() throws Exception
	{
		Files.write(historique, sauvegarde);
	}

	// nombre de confirmations dans l'historique
	public static int confirmations() throws Exception
	{
		// Counts occurrences: for example, two confirmation tags give three pieces, so the count
		// is 2. A missing file throws.
		return new String(Files.readAllBytes(historique), "UTF-8").split("<editexml:ConfirmCommandeTextile>", -1).length - 1;
	}
}
