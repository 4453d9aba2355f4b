/*
 * Feeds a CollectionIterator directly from the one collection's iterator.
 */
package app.table;

import java.util.Collection;

class SingletonCollection extends CollectionIterator {
   SingletonCollection(Collection c) {
      source = c.iterator();
   }
}
