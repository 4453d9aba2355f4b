package app.table;

import java.util.Collection;
import java.util.stream.Stream;

/** The elements of the first collection, then those of the second. */
class JoinedCollection extends CollectionIterator {
   JoinedCollection(Collection a, Collection b) {
      source = Stream.concat(a.stream(), b.stream()).iterator();
   }
}
