// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// un groupe construit sa racine d'objets et traite les messages qu'ils lui envoient.
package sunsoft.jws.visual.rt.base;

import java.awt.Event;
import java.util.Vector;

public abstract class Group extends Shadow
{
	private Root root;
	private Shadow forward;
	private Vector operations = new Vector();

	protected abstract Root initRoot();

	protected abstract void initGroup();

	// construction de la racine, puis du groupe
	public Root initialize()
	{
		root = initRoot();
		initGroup();
		return root;
	}

	public Root getRoot()
	{
		return root;
	}

	// les attributs du groupe vont tous a l'objet donne par addAttributeForward
	public void addForwardedAttributes()
	{
	}

	public void addAttributeForward(Shadow shadow)
	{
		forward = shadow;
	}

	public void set(String name, Object value)
	{
		if (forward != null)
			forward.set(name, value);
		else
			super.set(name, value);
	}

	public void addOperations(Operations ops)
	{
		ops.setGroup(this);
		operations.addElement(ops);
	}

	// un message va aux operations, puis, s'il n'est pas traite, a action
	public void postMessage(Message msg)
	{
		for (int i = 0; i < operations.size(); i++)
			if (((Operations) operations.elementAt(i)).handleMessage(msg))
				return;
		action(msg, new Event(msg.target, Event.ACTION_EVENT, null), null);
	}

	public boolean action(Message msg, Event evt, Object arg)
	{
		return false;
	}
}
