/*
 * Reads and writes GenericNodeRealizers. The base handles the box; reading then runs an optional
 * hook and applies the configuration name.
 */
package app.graphml.labels;

import app.graphml.core.ParseContext;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.table.Bounded;
import app.table.GenericNodeRealizer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// GenericNodeRealizers with their configuration name.
class GenericNodeSerializer extends NodeSerializer {
    GenericNodeSerializer() {
        super("GenericNode", GenericNodeRealizer.class);
    }

    public void readFromXml(Bounded realizer, Node element, ParseContext context) {
        super.readFromXml(realizer, element, context);
        GenericNodeRealizer r = (GenericNodeRealizer) realizer;
        // The hook is optional and looked up by its interface class. It runs after the box is read
        // but before the configuration is set.
        RealizerDataReader hook = (RealizerDataReader) context.lookup(RealizerDataReader.class);
        if (hook != null) {
            hook.read(r, element, context);
        }
        // getAttribute gives an empty string for a missing attribute, so an absent or empty name
        // keeps the current configuration.
        String name = ((Element) element).getAttribute("configuration");
        if (name.length() > 0) {
            r.setConfiguration(name);
        }
    }

    public void writeToXml(Bounded realizer, XmlWriter writer, WriteContext context) {
        super.writeToXml(realizer, writer, context);
        // the default configuration and a realizer's own one have no name in the registry
        String name = ((GenericNodeRealizer) realizer).getConfiguration();
        // Only a name the registry lists is written, so an unregistered name leaves the attribute
        // out.
        if (GenericNodeRealizer.getConfigurationRegistry().getConfigNames().contains(name)) {
            writer.writeAttribute("configuration", name);
        }
    }
}
