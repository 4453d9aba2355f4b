/*
 * A GroupedIterator that puts each group's edges after its children, with forward set.
 */
package app.table;

import app.table.hierarchy.Graphics;

class SortedFilteredIterator extends GroupedIterator {
   SortedFilteredIterator(Graph g, Graphics v, int type) {
      super(g, v, type, true, true);
   }
}
