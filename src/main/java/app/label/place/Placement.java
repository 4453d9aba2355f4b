/*
 * Base for the placement steps of one label. It holds a priority, a ready flag that starts false,
 * a mode set by subclasses, and the candidate list that apply fills and getResults returns.
 */
package app.label.place;

import app.graph.ObjectList;
import app.label.LabelingGraph;

abstract class Placement {

    public static final int MODE_FIXED = 0;
    public static final int MODE_FREE = 1;

    private int priority;
    private boolean ready;

    protected int mode;    // MODE_FIXED / MODE_FREE
    protected ObjectList results;

    public Placement(int priority) {
        this.priority = priority;
        this.ready = false;
    }

    public int getPriority() {
        return this.priority;
    }

    public ObjectList getResults() {
        return this.results;
    }

    void setResults(ObjectList results) {
        this.results = results;
    }

    public abstract void apply(LabelingGraph context);

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public abstract void release();
}
