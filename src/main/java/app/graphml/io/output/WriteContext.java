package app.graphml.io.output;

import app.graph.GraphContext;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

// Writer state: the containers being written, innermost first, and the ids given so far.
public class WriteContext {
    private final GraphMLWriter writer;
    private final XmlWriter xml;
    private final Deque<Object> containers = new ArrayDeque<>();
    final Map<Object, String> ids = new HashMap<>();

    WriteContext(GraphMLWriter writer, XmlWriter xml) {
        this.writer = writer;
        this.xml = xml;
    }

    public Deque<Object> getContainers() {
        return containers;
    }

    public GraphContext getGraph() {
        for (Object o : containers) {
            if (o instanceof GraphContext) {
                return (GraphContext) o;
            }
        }
        return null;
    }

    public XmlWriter getWriter() {
        return xml;
    }

    public Object lookup(Object key) {
        return writer.lookups.get(key);
    }

    // Writes the item through the first element writer that knows it; false when none does.
    public boolean serialize(Object item) {
        for (ElementWriter w : writer.writers) {
            if (w.write(item, this)) {
                return true;
            }
        }
        return false;
    }
}
