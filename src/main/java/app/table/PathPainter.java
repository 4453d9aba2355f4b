/*
 * Draws an owner's path in a given style onto a Graphics2D.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface PathPainter {
   void paint(LabelOwner owner, PathStyle style, GeneralPath path, Graphics2D graphics);
}
