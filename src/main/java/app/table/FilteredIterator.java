/*
 * A GroupedIterator built with the flags false and true.
 */
package app.table;

import app.table.hierarchy.Graphics;

class FilteredIterator extends GroupedIterator {
   FilteredIterator(Graph g, Graphics v, int type) {
      super(g, v, type, false, true);
   }
}
