package app.table;

import java.util.Collection;

/** The elements of the first collection that are (mode 0) or are not (any other mode) in the second. */
class PairCollection extends CollectionIterator {
   PairCollection(Collection a, Collection b, int mode) {
      source = a.stream().filter(o -> b.contains(o) == (mode == 0)).iterator();
   }
}
