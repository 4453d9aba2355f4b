/*
 * Reads keyed data; getBool is true only for Boolean.TRUE, and getDouble gives 0 for missing or
 * non-numeric values.
 */
package app.graph;

public interface DataProvider {
    Object get(Object key);

    default boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }

    default double getDouble(Object key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }
}
