package app.table;

import app.geom.Coordinate;
import app.geom.Extent;
import app.geom.Location;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.List;
import java.util.Set;

/**
 * Snaps the corner of a dragged box to a grid; its paint target outlines the snapped box.
 */
class SnapContext implements PaintTarget {
   double grid = 10;
   private PortHandle view;
   private Coordinate origin;
   private Extent box;
   private Rectangle snapped;

   PaintTarget getPaintTarget() {
      return this;
   }

   void initialize(PortHandle view) {
      this.view = view;
   }

   /** Starts a drag at origin of the box of the moved nodes. */
   void initializeDrag(Coordinate origin, List moved, List edges, Set ports, Location box) {
      this.origin = origin;
      this.box = box.getBounds();
      view.addPaintTarget(this);
   }

   Coordinate snap(Coordinate p) {
      double x = Math.round((box.getX() + p.x - origin.x) / grid) * grid;
      double y = Math.round((box.getY() + p.y - origin.y) / grid) * grid;
      snapped = new Rectangle((int) x, (int) y, (int) box.getWidth(), (int) box.getHeight());
      return new Coordinate(origin.x + x - box.getX(), origin.y + y - box.getY());
   }

   void cleanUp() {
      if (view != null) {
         view.removePaintTarget(this);
      }
      snapped = null;
   }

   public void paint(Graphics2D g) {
      if (snapped != null) {
         g.setColor(Color.GRAY);
         g.draw(snapped);
      }
   }

   public Rectangle getBounds() {
      return snapped == null ? new Rectangle() : snapped;
   }
}
