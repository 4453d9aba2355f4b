/*
 * Holds a StyleDelegate built from a secondary graph, a renderer registry and a primary graph, and
 * forwards node and edge mapping in both directions to it; the two style getters read the graphs
 * straight from that delegate.
 */
package app.table;

import app.graph.Edge;
import app.graph.Node;
import app.util.RendererRegistry;

abstract class AbstractPortStyle extends LabelFactory {
   final StyleDelegate delegate;

   AbstractPortStyle(Graph secondary, RendererRegistry rendererRegistry, Graph primary) {
      super((byte)2);
      this.delegate = new StyleDelegate(secondary, rendererRegistry, primary);
   }

   public Graph getPrimaryStyle() {
      return this.delegate.primary;
   }

   public Graph getSecondaryStyle() {
      return this.delegate.secondary;
   }

   public Node mapNode(Node secondaryNode) {
      return this.delegate.mapNode(secondaryNode);
   }

   public Node unmapNode(Node primaryNode) {
      return this.delegate.unmapNode(primaryNode);
   }

   public Edge mapEdge(Edge secondaryEdge) {
      return this.delegate.mapEdge(secondaryEdge);
   }

   public Edge unmapEdge(Edge primaryEdge) {
      return this.delegate.unmapEdge(primaryEdge);
   }

   void setStyle(Graph style) {
      super.setStyle(style);
      // The delegate is reset only after the superclass has stored the new style, so its cached
      // mapping state is discarded once per style change.
      this.delegate.reset();
   }
}
