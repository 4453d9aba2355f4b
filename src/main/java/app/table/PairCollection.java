/*
 * Feeds a CollectionIterator from one chain over both collections' iterators.
 */
package app.table;

import java.util.Collection;

class PairCollection extends CollectionIterator {
   PairCollection(Collection a, Collection b, int mode) {
      source = new ChainedIterator(a.iterator(), b.iterator(), false);
   }
}
