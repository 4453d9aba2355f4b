package app.graphml.io;

import app.event.GraphEvent;
import app.event.GraphListener;
import java.util.ArrayList;
import java.util.List;

// The read or write events of a reader or writer: one per node, edge or graph done.
public class Events {
    public static final int NODE = 0, EDGE = 1, GRAPH = 2;
    private final List<GraphListener> listeners = new ArrayList<>();

    public void addListener(GraphListener listener) {
        listeners.add(listener);
    }

    public void fire(Object source, int type, Object item) {
        GraphEvent e = new GraphEvent(source, type, item);
        for (GraphListener l : listeners) {
            l.onEvent(e);
        }
    }
}
