/*
 * Presents a graph's position and size as a Rectangle2D whose getters read the graph on each call.
 * setRect ignores its input, outcode returns 0, the intersection and union methods return null,
 * and isEmpty reports false even for zero width or height.
 */
package app.table;

import java.awt.geom.Rectangle2D;

final class RectangleAdapter extends Rectangle2D {
   
   private final Graph document;
   
   protected RectangleAdapter( Graph graph ) {
      this.document = graph;
   }

   public Rectangle2D createIntersection( Rectangle2D other ) {
      return null;
   }

   public Rectangle2D createUnion( Rectangle2D other ) {
      return null;
   }

   public int outcode( double x, double y ) {
      return 0;
   }

   public void setRect( double x, double y, double width, double height ) {
      // NO-OP
   }

   public double getHeight() {
      return document.getHeight();
   }

   public double getWidth() {
      return document.getWidth();
   }

   public double getX() {
      return document.getX();
   }

   public double getY() {
      return document.getY();
   }

   public boolean isEmpty() {
      return false;
   }
}
