/*
 * Looks up a realizer's configuration name from a GraphML data element and makes sure a
 * configuration registry entry exists for it. It only acts when the name is missing from the
 * registry: it logs a warning, registers a fresh map under that name, and points the realizer at
 * it.
 */
package app.graphml.labels;

import app.graphml.core.ParseContext;
import app.table.GenericNodeRealizer;
import app.table.RealizerConfigs;
import app.table.LongCipher;
import app.util.Log;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ConfigurationHandler implements RealizerDataReader {

	private final GraphMLIOHandler owner;

	private static final long cipherKey =
		LongCipher.create(3970383774550236816L, 2623939525398705208L, null)
		.decrypt(150175232657431L);

	ConfigurationHandler(final GraphMLIOHandler owner) {
		this.owner = owner;
	}

	/**
	 * Only element nodes with a non-empty "configuration" attribute are handled. A DOM element
	 * returns an empty string for an absent attribute, so a missing attribute is skipped like an
	 * empty one. When the name is already registered, this method leaves the realizer untouched.
	 */
	public void read(final GenericNodeRealizer realizer, final Node dataNode,
			final ParseContext context) {
		final long key = cipherKey ^ 0x74254cfa9b9cL;
		if (dataNode.getNodeType() == Node.ELEMENT_NODE) {
			final Element e = (Element) dataNode;
			final String confName = e.getAttribute("configuration");
			if (confName.length() > 0) {
				final RealizerConfigs mgr = GenericNodeRealizer.getConfigurationRegistry();
				String message = "";
				// an unknown configuration is registered under its name with the default one
				if (!mgr.getConfigNames().contains(confName)) {
					message = new StringBuffer().append("Configuration ").append(confName).append(" not found, substituting default configuration").toString();
					Log.warn(message);
					mgr.addConfig(confName, mgr.createMap());
					realizer.setConfiguration(confName);
				}
			}
		}
	}
}
