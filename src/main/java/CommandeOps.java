import sunsoft.jws.visual.rt.base.Message;
import sunsoft.jws.visual.rt.base.Operations;

// operations de la vue : le bouton OK de chaque boite de dialogue la ferme
public class CommandeOps extends Operations
{
	public boolean handleMessage(Message msg)
	{
		CommandeRoot gui = (CommandeRoot)group.getRoot();
		if (msg.target == gui.OK)
			gui.MessageErreur.hide();
		else if (msg.target == gui.button1)
			gui.ConfirmCommande.hide();
		else if (msg.target == gui.button2)
			gui.CommandeTextile.hide();
		else
			return false;
		return true;
	}
}
