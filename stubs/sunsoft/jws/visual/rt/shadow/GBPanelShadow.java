// Remplacement du runtime Visual de Java WorkShop (sunsoft.jws.visual.rt, servi par aucun depot), sur AWT :
// l'objet d'un panneau AWT dispose par un GridBagLayout.
package sunsoft.jws.visual.rt.shadow;

import java.awt.GridBagLayout;
import java.awt.Panel;

import sunsoft.jws.visual.rt.shadow.java.awt.ContainerShadow;

public class GBPanelShadow extends ContainerShadow
{
	public GBPanelShadow()
	{
		super(new Panel(new GridBagLayout()));
	}

	public void set(String name, Object value)
	{
		super.set(name, value);
		GridBagLayout layout = (GridBagLayout) ((Panel) body).getLayout();
		if (name.equals("rowHeights"))
			layout.rowHeights = (int[]) value;
		else if (name.equals("columnWidths"))
			layout.columnWidths = (int[]) value;
		else if (name.equals("rowWeights"))
			layout.rowWeights = (double[]) value;
		else if (name.equals("columnWeights"))
			layout.columnWeights = (double[]) value;
	}
}
