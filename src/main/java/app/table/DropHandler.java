package app.table;

import app.graph.NodeCursor;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints the preview graph that holds the dragged realizer's copy.
 */
class DropHandler implements PaintTarget {
   final Graph graph = new Graph();

   DropHandler(PortDropListener listener) {
   }

   public void paint(Graphics2D g) {
      for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
         graph.getRealizer(c.node()).paint(g);
      }
   }

   public Rectangle getBounds() {
      return graph.getBounds().getBounds();
   }
}
