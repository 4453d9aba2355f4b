/*
 * Feeds a CollectionIterator from one chain over both collections' iterators.
 */
package app.table;

import java.util.Collection;

class JoinedCollection extends CollectionIterator {
   JoinedCollection(Collection a, Collection b) {
      source = new ChainedIterator(a.iterator(), b.iterator(), false);
   }
}
