/*
 * Turns a y:PreferredPlacementDescriptor element into a new descriptor with default settings,
 * reading no attributes.
 */
package app.graphml.labels;

import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.io.output.XmlWriter;
import app.layout.PlacementDescriptor;
import org.w3c.dom.Node;

// The PreferredPlacementDescriptor element of a label.
class DescriptorReader implements ElementHandler {
    public void parse(ElementContext context) {
        Node n = context.getNode();
        // Both the local name and the Y namespace must match; otherwise the context's result is
        // left untouched.
        if ("PreferredPlacementDescriptor".equals(n.getLocalName()) && XmlWriter.Y.equals(n.getNamespaceURI())) {
            context.setResult(new PlacementDescriptor());
        }
    }
}
