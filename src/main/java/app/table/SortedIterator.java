/*
 * A GroupedIterator that puts each group's edges after its children, with forward off.
 */
package app.table;

import app.table.hierarchy.Graphics;

class SortedIterator extends GroupedIterator {
   SortedIterator(Graph g, Graphics v, int type) {
      super(g, v, type, true, false);
   }
}
