// Remplacement de com.sun.xml.parser.Resolver (bibliotheque XML de Sun, servie par aucun depot) :
// resout un identifiant public enregistre en ressource du chemin de classes, et fait les sources
// d'entree d'un flux type par son Content-Type ou d'un fichier.
package com.sun.xml.parser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class Resolver implements EntityResolver
{
	// identifiant public -> { nom de ressource, chargeur de classes }
	private Hashtable catalog = new Hashtable();

	public void registerCatalogEntry(String publicId, String resourceName, ClassLoader loader)
	{
		catalog.put(publicId, new Object[] { resourceName, loader });
	}

	// null pour un identifiant inconnu : l'analyseur lit alors l'identifiant systeme
	public InputSource resolveEntity(String publicId, String systemId)
	{
		Object[] entry = publicId == null ? null : (Object[]) catalog.get(publicId);
		if (entry == null)
			return null;
		InputSource src = new InputSource(((ClassLoader) entry[1]).getResourceAsStream((String) entry[0]));
		src.setPublicId(publicId);
		return src;
	}

	// l'encodage vient du parametre charset ; avec checkType, un type autre que XML est refuse
	public static InputSource createInputSource(String contentType, InputStream stream, boolean checkType, String scheme)
		throws IOException
	{
		String[] parts = (contentType == null ? "" : contentType).split(";");
		String type = parts[0].trim().toLowerCase(Locale.ROOT);
		if (checkType && !type.equals("text/xml") && !type.equals("application/xml") && !type.endsWith("+xml"))
			throw new IOException("Type de contenu non XML : " + contentType);
		InputSource src = new InputSource(stream);
		for (int i = 1; i < parts.length; i++)
		{
			String[] param = parts[i].split("=", 2);
			if (param.length == 2 && param[0].trim().equalsIgnoreCase("charset"))
				src.setEncoding(param[1].trim().replace("\"", ""));
		}
		return src;
	}

	public static InputSource createInputSource(File file) throws IOException
	{
		return new InputSource(file.toURI().toString());
	}
}
