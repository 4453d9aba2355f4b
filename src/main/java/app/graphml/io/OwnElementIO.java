/*
 * Passes elements through unchanged in both directions. On reading, a matching DOM element becomes
 * the result itself; on writing, a DOM node with the same local name and the y namespace is copied
 * out by writeNode.
 */
package app.graphml.io;

import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import org.w3c.dom.Node;

// Reads and writes one element of the y namespace as it stands, as a DOM node.
public class OwnElementIO implements ElementHandler, ElementWriter {
    private final String name;

    public OwnElementIO(String name) {
        this.name = name;
    }

    public void parse(ElementContext context) {
        if (own(context.getNode())) {
            context.setResult(context.getNode());
        }
    }

    public boolean write(Object item, WriteContext context) {
        // Anything else, including a DOM node of another name, is left for other writers.
        if (!(item instanceof Node) || !own((Node) item)) {
            return false;
        }
        context.getWriter().writeNode((Node) item);
        return true;
    }

    private boolean own(Node n) {
        return name.equals(n.getLocalName()) && XmlWriter.Y.equals(n.getNamespaceURI());
    }
}
