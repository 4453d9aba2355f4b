/*
 * Keeps a node realizer for each node and an edge realizer for each edge beside the base graph,
 * and gives each node or edge made here a default realizer. The selection lives in the realizers,
 * so getSelection, prepare and restore read and write their selected flags. Bounds are recomputed
 * from the node realizers on every read. A change flag, an edge render state and a listener list
 * are kept for other code to set and read.
 */
package app.table;

import app.event.GraphEvent;
import app.event.GraphListener;
import app.geom.BoundsUtil;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.ElementList;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.ObjectList;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The editable view graph: a realizer per node and edge, the selection they hold, bounds and
 * listeners.
 */
public class Graph extends GraphContext {
   /**
    * Realizers are looked up by element here, so an element made through the base class without
    * setRealizer has no realizer and its lookup returns null.
    */
   private final Map<Node, Bounded> nodeRealizers = new HashMap<>();
   private final Map<Edge, LabelOwner> edgeRealizers = new HashMap<>();
   private final List<GraphListener> listeners = new ArrayList<>();
   private ElementList saved;
   boolean changed;
   LabelOwner state;

   public Node createNode() {
      return createNode(new GenericNodeRealizer());
   }

   public Node createNode(Bounded realizer) {
      Node n = super.createNode();
      setRealizer(n, realizer);
      return n;
   }

   public Edge createEdge(Node source, Node target) {
      Edge e = super.createEdge(source, target);
      // Every new edge gets a plain LabelOwner; call setRealizer afterwards to give it another
      // kind, such as QuadCurveEdge.
      setRealizer(e, new LabelOwner());
      return e;
   }

   public void setRealizer(Node n, Bounded realizer) {
      realizer.node = n;
      nodeRealizers.put(n, realizer);
   }

   public void setRealizer(Edge e, LabelOwner realizer) {
      // The realizer needs this graph to look up its end nodes' realizers in getSourceLayout and
      // getTargetLayout.
      realizer.graph = this;
      realizer.edge = e;
      edgeRealizers.put(e, realizer);
   }

   public Bounded getRealizer(Node n) {
      return nodeRealizers.get(n);
   }

   public LabelOwner getRealizer(Edge e) {
      return edgeRealizers.get(e);
   }

   /** A new list of the selected nodes, then the selected edges. */
   public ElementList getSelection() {
      ElementList result = new ElementList();
      for (NodeCursor c = nodes(); c.ok(); c.next()) {
         if (getRealizer(c.node()).isSelected()) {
            result.add(c.node());
         }
      }
      for (EdgeCursor c = edges(); c.ok(); c.next()) {
         if (getRealizer(c.edge()).isSelected()) {
            result.add(c.edge());
         }
      }
      return result;
   }

   /** A live view of the bounds below. */
   public Rectangle2D getBounds() {
      return new RectangleAdapter(this);
   }

   // The union of the node realizers' boxes; empty at the origin for a graph without nodes.
   private Rectangle2D box() {
      return BoundsUtil.compute(this, new ObjectList(nodes()));
   }

   public double getX() {
      // Each getter recomputes the union, so reading all four walks the nodes four times and picks
      // up any moves made between the reads.
      return box().getX();
   }

   public double getY() {
      return box().getY();
   }

   public double getWidth() {
      return box().getWidth();
   }

   public double getHeight() {
      return box().getHeight();
   }

   public void clear() {
      for (NodeCursor c = nodes(); c.ok(); c.next()) {
         removeNode(c.node());
      }
   }

   /** Saves the selection; restore puts it back, finish drops it. */
   public void prepare() {
      saved = getSelection();
   }

   public void restore() {
      // Call prepare first, since saved is null before it and after finish. A node or edge added
      // after prepare is not in saved, so it ends up deselected.
      for (NodeCursor c = nodes(); c.ok(); c.next()) {
         getRealizer(c.node()).setSelected(saved.contains(c.node()));
      }
      for (EdgeCursor c = edges(); c.ok(); c.next()) {
         getRealizer(c.edge()).setSelected(saved.contains(c.edge()));
      }
   }

   public void finish() {
      saved = null;
   }

   public void notifyChanged() {
      changed = true;
   }

   public boolean isChanged() {
      return changed;
   }

   /** The flagged edge realizer, or null. */
   public void setState(LabelOwner state) {
      this.state = state;
   }

   public LabelOwner getState() {
      return state;
   }

   public void addGraphListener(GraphListener l) {
      listeners.add(l);
   }

   public void fireGraphEvent(int type, Object data) {
      GraphEvent event = new GraphEvent(this, type, data);
      // Iterating over a copy lets a listener add listeners while the event is being delivered.
      for (GraphListener l : new ArrayList<>(listeners)) {
         l.onEvent(event);
      }
   }
}
