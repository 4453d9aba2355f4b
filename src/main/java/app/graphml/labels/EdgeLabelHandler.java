package app.graphml.labels;

import app.graph.Edge;
import app.graphml.core.ParseContext;
import app.graphml.io.input.InputHandler;
import app.table.Graph;
import app.table.LabelOwner;

// The edge realizers of a Graph with their labels, under the key edgegraphics.
class EdgeLabelHandler implements InputHandler {
    EdgeLabelHandler(GraphMLIOHandler handler) {
    }

    public String getName() {
        return "edgegraphics";
    }

    public void setValue(ParseContext context, Object item, Object value) {
        if (value instanceof LabelOwner) {
            ((Graph) context.getGraph()).setRealizer((Edge) item, (LabelOwner) value);
        }
    }
}
