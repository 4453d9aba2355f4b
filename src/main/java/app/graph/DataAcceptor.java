/*
 * Writes keyed data; the typed setters box the value and delegate to set, the one method left to
 * implement.
 */
package app.graph;

public interface DataAcceptor {
    void set(Object key, Object value);

    default void setBool(Object key, boolean value) {
        set(key, value);
    }

    default void setInt(Object key, int value) {
        set(key, value);
    }

    default void setDouble(Object key, double value) {
        set(key, value);
    }
}
