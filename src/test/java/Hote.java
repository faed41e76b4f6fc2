/*
 * Serves the applets as both their AppletStub and their AppletContext. The document base and the
 * code base are the same URL, parameters come from the map, and every showStatus message is
 * appended to statuts. The test thread polls that list while messages arrive. Every other feature
 * returns null or an empty result, or does nothing.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// la part de l'hote des applets : leur code base, leurs parametres et les messages d'etat qu'elles affichent
public class Hote implements AppletStub, AppletContext
{
	private final URL codeBase;
	private final Map<String, String> parametres;
	/**
	 * Synchronized because the test thread reads its size and contents while status messages are
	 * being added.
	 */
	public final List<String> statuts = Collections.synchronizedList(new ArrayList<>());

	public Hote(URL codeBase, Map<String, String> parametres)
	{
		this.codeBase = codeBase;
		this.parametres = parametres;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	/**
	 * A name that is not in the map gives null.
	 */
	public String getParameter(String name) { return parametres.get(name); }
	/**
	 * The context is this same object, so the applet's status messages land in statuts.
	 */
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { statuts.add(status); }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
