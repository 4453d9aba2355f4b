package app.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Walks a list of graph elements taken when it is made, forward or in reverse. */
class ElementIterator implements Iterator {
   final List<Object> items = new ArrayList<>();
   private int i;

   void finish(boolean forward) {
      if (!forward) {
         Collections.reverse(items);
      }
   }

   public boolean hasNext() {
      return i < items.size();
   }

   public Object next() {
      return items.get(i++);
   }
}
