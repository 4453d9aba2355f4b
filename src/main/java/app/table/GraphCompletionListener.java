/*
 * Listens for graph events and, only for events whose type is 4, asks the stored graph to announce
 * that it changed; any other type is ignored.
 */
package app.table;

import app.event.GraphEvent;
import app.event.GraphListener;

class GraphCompletionListener implements GraphListener {
   private final Graph graph;
   
   private final GraphOwner owner;

   
   GraphCompletionListener( GraphOwner owner, Graph graph ) {
      this.owner = owner;
      this.graph = graph;
   }
   
   public void onEvent( final GraphEvent event ) {
      if ( event.getType() == 4 ) {
      graph.notifyChanged();
      }
   }
}
