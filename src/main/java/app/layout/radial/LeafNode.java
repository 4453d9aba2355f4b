/*
 * Pairs a leaf's fixed NodeSize with an x position that starts at 0 and changes only through setX.
 */
package app.layout.radial;

class LeafNode
    {
    private final NodeSize size;
    private double x;

    LeafNode(NodeSize s)
        {
        size = s;
        }

    NodeSize getSize()
        {
        return size;
        }

    double getX()
        {
        return x;
        }

    void setX(double x)
        {
        this.x = x;
        }
    }
