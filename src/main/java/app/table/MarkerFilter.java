/*
 * Boolean property that is true only for Edge sources the wrapped EditorFilter accepts, and false
 * for every other object.
 */
package app.table;

import app.graph.Edge;
import app.util.BooleanProperty;

class MarkerFilter extends BooleanProperty {
    private final EditorFilter filter;

    MarkerFilter(EditorFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean getBool(Object source) {
        if (source instanceof Edge) {
            return this.filter.accepts((Edge) source);
        }
        return false;
    }
}
