package app.table;

import app.geom.Point2;

/**
 * The centre of a painter's bounds, read live.
 */
class ImageDelegate implements Point2 {
   private final PortPainter painter;

   ImageDelegate(PortPainter painter) {
      this.painter = painter;
   }

   public double getX() {
      return painter.getBounds().getCenterX();
   }

   public double getY() {
      return painter.getBounds().getCenterY();
   }
}
