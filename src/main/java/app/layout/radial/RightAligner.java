package app.layout.radial;

import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * class used to align leaf nodes
 */
class RightAligner extends LeafAligner 
    {    
    protected void alignRight(final LeafNode leaf,
                                  final List l,
                                  final Rectangle2D centerLeafBox,
                                  final double distance )
        {
        /*
         * position the leaf relative to the right border of the bounds
         * of the given nodes plus the distance
         */
        NodeSize size = leaf.getSize();

        final Rectangle2D box = LeafAligner.getBounds(l);

        // The leaf's right edge ends up at box.getMaxX() + distance. For example, maxX 50,
        // distance 10 and width 20 give x = 40, with the right edge at 60.
        leaf.setX(-size.getWidth() + (box.getMaxX()
                + distance));
        }
    }
