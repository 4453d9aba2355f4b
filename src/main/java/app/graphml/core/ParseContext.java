package app.graphml.core;

import app.graph.GraphContext;
import org.w3c.dom.Node;

// Document-level parse state.
public interface ParseContext {
    // The result of the first element handler that recognises the element, or null.
    Object deserialize(Node element) throws ParseException;

    // The node, edge or graph being read.
    Object getCurrentObject();

    GraphContext getGraph();

    Object lookup(Object key);

    void setLookup(Object key, Object value);
}
