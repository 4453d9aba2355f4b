package app.layout.radial;

import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * base of the classes that align leaf nodes
 */
abstract class LeafAligner
    {
    protected abstract void alignRight(LeafNode leaf, List l, Rectangle2D centerLeafBox, double distance);

    /**
     * @return the union of the boxes of the given leaves, an empty box at the origin if there are none
     */
    static Rectangle2D getBounds(List nodes)
        {
        Rectangle2D box = null;
        for (Object o : nodes)
            {
            LeafNode n = (LeafNode) o;
            Rectangle2D r = new Rectangle2D.Double(n.getX(), 0, n.getSize().getWidth(), 0);
            box = box == null ? r : box.createUnion(r);
            }
        return box == null ? new Rectangle2D.Double() : box;
        }
    }
