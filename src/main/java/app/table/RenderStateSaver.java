/*
 * Clears an owner's flag for a while and puts it back later. capture must run before restore,
 * because restore writes back the captured value, which stays false until then, and also copies
 * the owner's state onto the graph.
 */
package app.table;

final class RenderStateSaver implements Restorable {
   
   private final LabelOwner owner;
   
   private final Graph graph;
   
   private boolean wasFlagged;
   
   RenderStateSaver( LabelOwner owner ) {
      this.owner = owner;
      this.graph = owner.getDocument();
   }
   
   public void capture() {
      wasFlagged = owner.isFlagged();
      owner.setFlagged( false );
   }
   
   public void restore() {
      owner.setFlagged( wasFlagged );
      graph.setState( owner.getState() );
   }
   
}
