/*
 * The walk protocol: read current() while ok() holds, then call next().
 */
package app.graph;

public interface ListCursor {
    boolean ok();

    Object current();

    void next();
}
