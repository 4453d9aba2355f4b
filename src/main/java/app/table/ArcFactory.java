/*
 * Builds a Path from a bounded item, a port handle, a point and an edit entry.
 */
package app.table;

public interface ArcFactory {
   Path create(Bounded bounded, PortHandle port, double x, double y, EditEntry entry);
}
