package app.graphml.labels;

import app.graph.Edge;
import app.graph.Node;
import app.graphml.core.ParseContext;
import app.graphml.io.input.InputHandler;
import app.graphml.io.output.OutputHandler;
import app.graphml.io.output.WriteContext;
import app.table.Bounded;
import app.table.Graph;
import app.table.LabelOwner;

// The node realizers of a Graph, under the key nodegraphics.
class Builder implements InputHandler {
    Builder(GraphMLIOHandler handler) {
    }

    public String getName() {
        return "nodegraphics";
    }

    public void setValue(ParseContext context, Object item, Object value) {
        if (value instanceof Bounded) {
            ((Graph) context.getGraph()).setRealizer((Node) item, (Bounded) value);
        }
    }
}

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
