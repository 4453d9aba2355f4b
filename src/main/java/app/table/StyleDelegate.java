/*
 * Copies secondary-graph nodes and edges into the primary graph on first request and remembers
 * each pair in two maps, so either side can be looked up.
 */
package app.table;

import app.graph.Edge;
import app.graph.Node;
import app.util.RendererRegistry;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps elements of the secondary graph to copies in the primary graph, made on first use, and
 * back.
 */
class StyleDelegate {
   final Graph secondary;
   final Graph primary;
   private final Map<Object, Object> forward = new HashMap<>();
   private final Map<Object, Object> backward = new HashMap<>();

   StyleDelegate(Graph secondary, RendererRegistry registry, Graph primary) {
      this.secondary = secondary;
      this.primary = primary;
   }

   Node mapNode(Node n) {
      Node p = (Node) forward.get(n);
      if (p == null) {
         p = primary.createNode(secondary.getRealizer(n).createCopy());
         put(n, p);
      }
      return p;
   }

   /**
    * Returns null for any primary node that this delegate did not create.
    */
   Node unmapNode(Node n) {
      return (Node) backward.get(n);
   }

   Edge mapEdge(Edge e) {
      Edge p = (Edge) forward.get(e);
      if (p == null) {
         // Mapping both ends first makes sure the edge's nodes exist in the primary graph, copying
         // them now if they were not mapped before.
         p = primary.createEdge(mapNode(e.source()), mapNode(e.target()));
         put(e, p);
      }
      return p;
   }

   Edge unmapEdge(Edge e) {
      return (Edge) backward.get(e);
   }

   private void put(Object s, Object p) {
      forward.put(s, p);
      backward.put(p, s);
   }

   /**
    * Only the pairs are forgotten: copies already made stay in the primary graph, so mapping the
    * same element again creates a new copy.
    */
   void reset() {
      forward.clear();
      backward.clear();
   }
}
