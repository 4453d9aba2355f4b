/*
 * Gives the nodegraphics data of a node: its realizer from the innermost graph being written, or
 * null when that graph is not a Graph.
 */
package app.graphml.labels;

import app.graph.Node;
import app.graphml.io.output.OutputHandler;
import app.graphml.io.output.WriteContext;
import app.table.Graph;

class NodeLabelWriter implements OutputHandler {
    NodeLabelWriter(GraphMLIOHandler handler) {
    }

    public String getScope() {
        return "node";
    }

    public String getName() {
        return "nodegraphics";
    }

    public Object getValue(WriteContext context, Object item) {
        return context.getGraph() instanceof Graph ? ((Graph) context.getGraph()).getRealizer((Node) item) : null;
    }
}
