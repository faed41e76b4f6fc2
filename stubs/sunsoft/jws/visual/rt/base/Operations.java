// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// les operations d'un groupe recoivent ses messages avant lui.
package sunsoft.jws.visual.rt.base;

public class Operations
{
	protected Group group;

	public void setGroup(Group group)
	{
		this.group = group;
	}

	// vrai si le message est traite
	public boolean handleMessage(Message msg)
	{
		return false;
	}
}
