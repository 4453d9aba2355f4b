package app.layout.radial;

import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * class used to align Leave Nodes
 */
class RightAligner extends LeafAligner 
    {    
    protected void alignRight(final LeafNode leave,
                                  final List l,
                                  final Rectangle2D centerLeaveBox,
                                  final double distance )
        {
        /*
         * position the leave relative to the right border of the bounds
         * of the given nodes plus the distance
         */
        NodeSize size = leave.getSize();

        final Rectangle2D box = LeafAligner.getBounds(l);

        // The leave's right edge ends up at box.getMaxX() + distance. For example, maxX 50,
        // distance 10 and width 20 give x = 40, with the right edge at 60.
        leave.setX(-size.getWidth() + (box.getMaxX()
                + distance));
        }
    }
