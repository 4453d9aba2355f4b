package app.graph;

import java.util.HashMap;

// A node or edge map: values stored and read back under the same key.
public class DataMap extends HashMap<Object, Object> implements DataProvider, DataAcceptor {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
