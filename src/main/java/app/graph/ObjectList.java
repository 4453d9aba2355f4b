/*
 * An ArrayList of graph elements whose cursors all share one snapshot Cursor class.
 */
package app.graph;

import java.util.ArrayList;

public class ObjectList extends ArrayList<Object> {
    public ObjectList() {
    }

    /**
     * Drains the given cursor, leaving it past its end.
     */
    public ObjectList(ListCursor c) {
        for (; c.ok(); c.next()) {
            add(c.current());
        }
    }

    public ListCursor cursor() {
        return new Cursor();
    }

    // Walks a snapshot, so the list may change while it is walked.
    class Cursor implements NodeCursor, EdgeCursor {
        /**
         * The snapshot is taken when the cursor is created, so later adds or removes are not seen.
         */
        private final Object[] items = toArray();
        private int i;

        public boolean ok() {
            return i < items.length;
        }

        public Object current() {
            return items[i];
        }

        public void next() {
            i++;
        }

        /**
         * node() and edge() cast the current item and fail with ClassCastException for the wrong
         * type.
         */
        public Node node() {
            return (Node) items[i];
        }

        public Edge edge() {
            return (Edge) items[i];
        }
    }
}
