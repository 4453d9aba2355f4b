/*
 * Gives the edgegraphics data of an edge: its realizer from the innermost graph being written, or
 * null when that graph is not a Graph.
 */
package app.graphml.labels;

import app.graph.Edge;
import app.graphml.io.output.OutputHandler;
import app.graphml.io.output.WriteContext;
import app.table.Graph;

class EdgeWriter implements OutputHandler {
    EdgeWriter(GraphMLIOHandler handler) {
    }

    public String getScope() {
        return "edge";
    }

    public String getName() {
        return "edgegraphics";
    }

    public Object getValue(WriteContext context, Object item) {
        return context.getGraph() instanceof Graph ? ((Graph) context.getGraph()).getRealizer((Edge) item) : null;
    }
}
