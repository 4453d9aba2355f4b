/*
 * Turns a y:Insets element into AWT Insets, reading each side from its own attribute.
 */
package app.graphml.labels;

import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.io.output.XmlWriter;
import java.awt.Insets;
import org.w3c.dom.Node;

// The Insets element: top, left, bottom and right.
class InsetsReader implements ElementHandler {
    public void parse(ElementContext context) {
        Node n = context.getNode();
        if ("Insets".equals(n.getLocalName()) && XmlWriter.Y.equals(n.getNamespaceURI())) {
            // Each side passes 0 to number as its default, and the int cast drops any fraction.
            context.setResult(new Insets((int) RealizerElement.number(n, "top", 0), (int) RealizerElement.number(n, "left", 0),
                (int) RealizerElement.number(n, "bottom", 0), (int) RealizerElement.number(n, "right", 0)));
        }
    }
}
