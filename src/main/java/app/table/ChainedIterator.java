package app.table;

import java.util.Iterator;

/** One iterator after the other; the second first when secondFirst is set. */
class ChainedIterator implements Iterator {
   private final Iterator first;
   private final Iterator second;

   ChainedIterator(Iterator a, Iterator b, boolean secondFirst) {
      first = secondFirst ? b : a;
      second = secondFirst ? a : b;
   }

   public boolean hasNext() {
      return first.hasNext() || second.hasNext();
   }

   public Object next() {
      return first.hasNext() ? first.next() : second.next();
   }
}
