package app.table;

import java.util.Iterator;

/** Walks the elements of one or more collections. */
abstract class CollectionIterator implements Iterator {
   Iterator source;

   public boolean hasNext() {
      return source.hasNext();
   }

   public Object next() {
      return source.next();
   }
}
