package app.table;

/**
 * Marks its Graph changed after each completed change (graph event 4).
 */
public class GraphOwner {
   public GraphOwner(Graph graph) {
      graph.addGraphListener(new GraphCompletionListener(this, graph));
   }
}
