/*
 * Per-document parse state that GraphMLReader fills: it sets reader and graph before parsing and
 * current before each item's data. Deserialization and lookups defer to the reader's handlers and
 * lookups.
 */
package app.graphml.io.input;

import app.graph.GraphContext;
import app.graph.NodeList;
import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;
import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Node;

// Reader context of one document: deserializes through the reader's element handlers.
public class GraphMLContext implements ParseContext {
    GraphMLReader reader;
    GraphContext graph;
    Object current;
    private final Map<Object, Object> lookups = new HashMap<>();

    public Object deserialize(Node element) throws ParseException {
        if (element == null) {
            return null;
        }
        ElementContext ec = new ElementContext(element, this);
        // Handlers are tried in registration order on one shared ElementContext, and the first to
        // set a result wins.
        for (ElementHandler h : reader.handlers) {
            h.parse(ec);
            if (ec.getResult() != null) {
                return ec.getResult();
            }
        }
        return null;
    }

    public Object getCurrentObject() {
        return current;
    }

    public GraphContext getGraph() {
        return graph;
    }

    public Object lookup(Object key) {
        // Keys set here shadow the reader's, even when set to null.
        return lookups.containsKey(key) ? lookups.get(key) : reader.lookups.get(key);
    }

    public void setLookup(Object key, Object value) {
        lookups.put(key, value);
    }

    // The node of a <node> element; children are the nodes of its nested graph, null without one.
    protected app.graph.Node createNode(NodeList children) {
        // readNodes reads a nested graph before calling this, so its nodes already exist; here
        // they are ignored and a plain node is made.
        return graph.createNode();
    }
}
