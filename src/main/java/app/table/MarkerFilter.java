package app.table;

import app.graph.EdgeElement;
import app.util.BooleanProperty;

class MarkerFilter extends BooleanProperty {
    private final EditorFilter filter;

    MarkerFilter(EditorFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean getBool(Object source) {
        if (source instanceof EdgeElement) {
            EdgeElement edgeEl = (EdgeElement) source;
            return this.filter.accepts(edgeEl);
        }
        return false;
    }
}
