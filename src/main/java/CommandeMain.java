import java.applet.Applet;
import java.net.MalformedURLException;
import java.net.URL;

import sunsoft.jws.visual.rt.base.MainHelper;

// thread principal : MainHelper et interface Applet
public class CommandeMain extends Applet 
{	
	// variables de l'objet principal
	private MainHelper helper;

	// creation de l'objet applicatif dans le mode 'application'
	public static void main (String[] args) throws MalformedURLException
	{
		MainHelper helper = new MainHelper();
		helper.checkVersion(1.0);
		Commande com = new Commande();
		com.setCodeBase(new URL(args[0]));	// l'adresse du serveur
		helper.main(com, args);
	}
	  
	// initialisation de l'objet applicatif dans le mode 'applet'

	public void init()
	{

		helper = new MainHelper();
		helper.checkVersion(1.0);
		Commande com = new Commande();
		com.setCodeBase(getCodeBase());
		helper.init(this, com);
	}
	

	public void start()
	{
		helper.start();
	}

	public void stop()
	{
		helper.stop();
	}

	public void destroy()
	{
		helper.destroy();
	}
}
