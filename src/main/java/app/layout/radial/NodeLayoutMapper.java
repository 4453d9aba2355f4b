/*
 * Maps a node key to a new placement created by the layouter's placer, optionally arranged as a
 * subtree and extended with a downward line.
 */
package app.layout.radial;

import app.geom.Position;
import app.graph.Node;

class NodeLayoutMapper extends app.util.BooleanProperty
    {
    private final Node root;
    /**
     * When true, each placement this mapper returns also gets the vertical line below the node.
     */
    private final boolean addOutEdgeLine;
    
    NodeLayoutMapper(RadialSubtreeLayouter layouter, Node n,boolean addline)
        {
        owner = layouter;
        root = n;
        addOutEdgeLine = addline;
        }
    /**
     * @return the placement of the given node
     */
    public Object get(Object key)
        {
        // Keys must be Node objects; anything else fails the cast.
        Node source = (Node) key;
        NodePlacement result = RadialSubtreeLayouter.getPlacer(owner).createPlacement(source);

        //calculate the sublayout
        if (RadialSubtreeLayouter.getPlacer(owner).isSubLayoutEnabled() && source != root)
            {
            // The subtree arrangement runs only when the placer enables sublayouts and never for
            // the root node.
            SubtreeArranger calculator = new SubtreeArranger(source, RadialSubtreeLayouter.getGraph(owner));
            calculator.arrange(result,
                               (byte)RadialSubtreeLayouter.getDirection(owner, RadialSubtreeLayouter.getOrientation(owner)),
                               2.0,
                               RadialSubtreeLayouter.getPlacer(owner).getAngleOffset(),
                               false,
                               RadialSubtreeLayouter.getPlacer(owner).getNodeSizeMode(),
                               RadialSubtreeLayouter.getPlacer(owner).getMinDistance() );
            }

        if (addOutEdgeLine)
            {
            // vertical line downwards at the x coordinate of the node's location
            Position location = RadialSubtreeLayouter.getGraph(owner).getLocation(source.getIndex());

            // Example: a node at x 30 with placement y 5 gets a line from (30, 5) to (30, 1005).
            result.addLine(location.getX(),
                    result.getY(),
                    location.getX(),
                    result.getY() + 1000.0);
            }




        return result;
        }

        private final RadialSubtreeLayouter owner; 
    }
