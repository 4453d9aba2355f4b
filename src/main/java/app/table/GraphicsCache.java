package app.table;

import java.awt.geom.Line2D;

/**
 * Scratch geometry shared by painters on the event thread.
 */
final class GraphicsCache {
   private static final GraphicsCache instance = new GraphicsCache();
   final Line2D line = new Line2D.Double();

   static GraphicsCache getInstance() {
      return instance;
   }
}
