/*
 * Passed to each element handler in turn. The result starts null, and a handler claims the element
 * by setting it, which ends GraphMLContext.deserialize's search.
 */
package app.graphml.core;

import org.w3c.dom.Node;

// The element being deserialized, its parse context and the result slot.
public class ElementContext {
    private final Node node;
    private final ParseContext context;
    private Object result;

    public ElementContext(Node node, ParseContext context) {
        this.node = node;
        this.context = context;
    }

    public Node getNode() {
        return node;
    }

    public ParseContext getContext() {
        return context;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
