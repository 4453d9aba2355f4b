/*
 * An event with a source, an int type and a payload; Events.fire passes NODE, EDGE or GRAPH as the
 * type and the finished item as the payload.
 */
package app.event;

import java.util.EventObject;

public class GraphEvent extends EventObject {
    private final int type;
    private final Object data;

    public GraphEvent(Object source, int type, Object data) {
        super(source);
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
