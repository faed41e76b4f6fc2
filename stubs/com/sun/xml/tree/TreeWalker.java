// Remplacement de com.sun.xml.tree.TreeWalker (bibliotheque XML de Sun, servie par aucun depot) :
// parcourt dans l'ordre du document tous les noeuds sous un noeud, par le parcours DOM de Xerces.
package com.sun.xml.tree;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;

public class TreeWalker
{
	private org.w3c.dom.traversal.TreeWalker walker;

	public TreeWalker(Node node)
	{
		Document doc = node instanceof Document ? (Document) node : node.getOwnerDocument();
		walker = ((DocumentTraversal) doc).createTreeWalker(node, NodeFilter.SHOW_ALL, null, true);
	}

	public Node getCurrent()
	{
		return walker.getCurrentNode();
	}

	// le noeud suivant, ou null a la fin
	public Node getNext()
	{
		return walker.nextNode();
	}
}
