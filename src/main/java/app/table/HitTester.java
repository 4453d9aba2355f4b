/*
 * update walks every node of the view's graph and stores the last realizer that contains the point
 * in the Mark. The Mark's paint then outlines that realizer in red, two pixels wide.
 */
package app.table;

import app.graph.NodeCursor;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Finds the node under the pointer during a drag; its paint target outlines that node.
 */
class HitTester {
   boolean enabled = true;

   boolean isEnabled() {
      return enabled;
   }

   PaintTarget createPaintTarget() {
      return new Mark();
   }

   void update(PortHandle view, double x, double y, PaintTarget target) {
      Bounded hit = null;
      for (NodeCursor c = view.graph.nodes(); c.ok(); c.next()) {
         if (view.graph.getRealizer(c.node()).contains(x, y)) {
            // There is no break: when overlapping nodes A and then B in cursor order both contain
            // the point, B wins; when no node contains it, hit is null.
            hit = view.graph.getRealizer(c.node());
         }
      }
      ((Mark) target).hit = hit;
   }

   static class Mark implements PaintTarget {
      Bounded hit;

      public void paint(Graphics2D g) {
         if (hit != null) {
            g.setColor(Color.RED);
            g.setStroke(new BasicStroke(2));
            g.draw(getBounds());
         }
      }

      public Rectangle getBounds() {
         // The casts truncate, so x 10.7 and width 5.9 become 10 and 5.
         return hit == null ? new Rectangle() : new Rectangle((int) hit.getX(), (int) hit.getY(), (int) hit.getWidth(), (int) hit.getHeight());
      }
   }
}
