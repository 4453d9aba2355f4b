/*
 * Takes the graph's edges when built, then walks them forward or reversed.
 */
package app.table;

import app.graph.EdgeCursor;

/** The edges of a graph. */
class EdgeIterator extends ElementIterator {
   EdgeIterator(Graph g, int type, boolean forward) {
      for (EdgeCursor c = g.edges(); c.ok(); c.next()) {
         items.add(c.edge());
      }
      finish(forward);
   }
}
