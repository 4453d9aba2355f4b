/*
 * Hands each value read under its key to the graph as the realizer of the node being read.
 */
package app.graphml.labels;

import app.graph.Node;
import app.graphml.core.ParseContext;
import app.graphml.io.input.InputHandler;
import app.table.Bounded;
import app.table.Graph;

// The node realizers of a Graph, under the key nodegraphics.
class Builder implements InputHandler {
    Builder(GraphMLIOHandler handler) {
    }

    public String getName() {
        return "nodegraphics";
    }

    public void setValue(ParseContext context, Object item, Object value) {
        // Any other value is skipped, leaving the node's realizer as it was.
        if (value instanceof Bounded) {
            ((Graph) context.getGraph()).setRealizer((Node) item, (Bounded) value);
        }
    }
}
