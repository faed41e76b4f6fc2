// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// lance un groupe dans une fenetre (application) ou dans une applet.
package sunsoft.jws.visual.rt.base;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import sunsoft.jws.visual.rt.shadow.java.awt.WindowShadow;

public class MainHelper
{
	private static final double version = 1.0;
	private Root root;

	public void checkVersion(double required)
	{
		if (required > version)
			System.err.println("MainHelper : version " + required + " demandee, version " + version + " disponible");
	}

	public void main(Group group, String[] args)
	{
		Frame frame = new Frame();
		frame.add(initialize(group));
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
	}

	public void init(Applet applet, Group group)
	{
		applet.setLayout(new BorderLayout());
		applet.add(initialize(group));
		applet.validate();
	}

	private Component initialize(Group group)
	{
		root = group.initialize();
		return root.getMainChild().getBody();
	}

	// le formulaire est deja en place depuis init
	public void start()
	{
	}

	public void stop()
	{
		for (int i = 0; i < root.getChildren().size(); i++)
			if (root.getChildren().elementAt(i) instanceof WindowShadow)
				((WindowShadow) root.getChildren().elementAt(i)).hide();
	}

	public void destroy()
	{
		for (int i = 0; i < root.getChildren().size(); i++)
			if (root.getChildren().elementAt(i) instanceof WindowShadow)
				((WindowShadow) root.getChildren().elementAt(i)).dispose();
	}
}
