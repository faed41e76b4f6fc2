// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// un message envoye au groupe par un objet d'interface.
package sunsoft.jws.visual.rt.base;

public class Message
{
	// l'objet qui a envoye le message
	public Object target;

	public Message(Object target)
	{
		this.target = target;
	}
}
