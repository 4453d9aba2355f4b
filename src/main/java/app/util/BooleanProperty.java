package app.util;

import app.graph.DataProvider;

// A data provider adapter: subclasses override get or one of the typed getters.
public class BooleanProperty implements DataProvider {
    public Object get(Object key) {
        return null;
    }
}
