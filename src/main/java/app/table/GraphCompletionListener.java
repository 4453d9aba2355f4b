package app.table;

import app.event.GraphEvent;
import app.event.GraphListener;

class GraphCompletionListener implements GraphListener {
   private final Graph val$graph;
   
   private final GraphOwner this$0;

   
   GraphCompletionListener( GraphOwner this$0, Graph val$graph ) {
      this.this$0 = this$0;
      this.val$graph = val$graph;
   }
   
   /**
    * Only events of type 4 mark the document as changed. All other types are ignored.
    */
   public void onEvent( final GraphEvent event ) {
      if ( event.getType() == 4 ) {
      val$graph.notifyChanged();
      }
   }
}
