package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A drawable registered on a view, in world coordinates.
 */
public interface PaintTarget {
   void paint(Graphics2D g);

   Rectangle getBounds();
}
