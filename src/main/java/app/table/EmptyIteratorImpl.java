/*
 * An iterator with no elements: hasNext is false and next throws NoSuchElementException.
 */
package app.table;

import java.util.Iterator;
import java.util.NoSuchElementException;

class EmptyIteratorImpl implements Iterator {
   public boolean hasNext() {
      return false;
   }

   public Object next() {
      throw new NoSuchElementException();
   }
}
