package app.table;

import java.awt.Graphics2D;

/** A port: a box on a node, painted in the style of its named configuration. */
public class PortNode {
   private final String configuration;
   final double x, y, width, height;
   private boolean highlighted;

   public PortNode(String configuration, double x, double y, double width, double height) {
      this.configuration = configuration;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public boolean isHighlighted() {
      return highlighted;
   }

   public void setHighlighted(boolean highlighted) {
      this.highlighted = highlighted;
   }

   static String getConfiguration(PortNode port) {
      return port.configuration;
   }

   // One highlight state for every graphics context.
   static boolean isHighlightedFor(PortNode port, Graphics2D gfx) {
      return port.highlighted;
   }
}
