/*
 * Builds an iterator over a graph's nodes, edges or both, chosen from a type bit mask, the
 * direction and three mode flags. When both node and edge bits are set, it either chains a node
 * iterator with an edge iterator or, with grouping on and a Graphics view present, picks one of
 * four combined iterators by sorting and direction. A type with neither bit set gets one shared
 * empty iterator.
 */
package app.table;

import app.table.hierarchy.Graphics;
import java.util.Iterator;

public class IteratorFactory implements Configurable {
   
   private static final Iterator emptyIterator = new EmptyIteratorImpl();
   
   private boolean sorted = false;
   
   private boolean filtered = true;
   
   private boolean grouped = false;
   
   public boolean isSorted() {
      return sorted;
   }
   
   public void setSorted( boolean sorted ) {
      this.sorted = sorted;
   }

   public boolean isFiltered() {
      return filtered;
   }
   
   public void setFiltered( boolean filtered ) {
      this.filtered = filtered;
   }
   
   public boolean isGrouped() {
      return grouped;
   }
   
   public void setGrouped( boolean grouped ) {
      this.grouped = grouped;
   }

   public Iterator iterate( Graph g, int type ) {
      return createIterator( g, type, true );
   }
   
   public Iterator iterateReverse( Graph g, int type ) {
      return createIterator( g, type, false );
   }
   
   // type bits 0x51 select node iteration, bits 0x2e edge iteration
   private Iterator createIterator( final Graph g,
         int type, boolean forward ) {
      final Graphics v = Graphics.forGraph( g );
      // Example: type 0x03 has 0x01 in the node mask and 0x02 in the edge mask, so it takes this
      // combined branch.
      if ( ( type & 0x51 ) != 0 &&
            ( type & 0x2e ) != 0 ) {
         // Grouping counts only when a Graphics view exists for the graph; otherwise the filtered
         // flag decides whether the node side gets the view.
         if ( v != null && grouped ) {
            if ( sorted ) {
               if ( forward ) {
                  return new SortedFilteredIterator( g, v, type );
               } else {
                  return new SortedIterator( g, v, type );
               }
            } else {
               if ( forward ) {
                  return new FilteredIterator( g, v, type );
               } else {
                  return new GroupedIterator( g, v, type );
               }
            }
         } else if ( v != null && filtered ) {
            // The last argument is true when exactly one of sorted and forward is true: unsorted
            // forward gives true, and sorted forward gives false.
            return new ChainedIterator(
               new NodeIterator( g, v, type, forward ),
               new EdgeIterator( g, type, forward ),
               sorted ^ forward
            );
         } else {
            return new ChainedIterator(
               new NodeIterator( g, type, forward ),
               new EdgeIterator( g, type, forward ),
               sorted ^ forward
            );
         }
      } else if ( ( type & 0x51 ) != 0 ) {
         if ( v != null && filtered ) {
            return new NodeIterator( g, v, type, forward );
         } else {
            return new NodeIterator( g, type, forward );
         }
      } else if ( ( type & 0x2e ) != 0 ) {
         return new EdgeIterator( g, type, forward );
      } else {
         return emptyIterator;
      }
   }
   
}
