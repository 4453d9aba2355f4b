/*
 * Fixed node width, read by LeafAligner.getBounds.
 */
package app.layout.radial;

class NodeSize
    {
    private final double width;

    NodeSize(double w)
        {
        width = w;
        }

    double getWidth()
        {
        return width;
        }
    }
