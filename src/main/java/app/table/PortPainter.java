/*
 * Paint target that can also paint a port onto a Graphics2D context.
 */
package app.table;

import java.awt.Graphics2D;

interface PortPainter extends PaintTarget {
    void paintPort(Graphics2D g);
}
