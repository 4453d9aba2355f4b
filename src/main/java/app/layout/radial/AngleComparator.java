/*
 * Orders edges by the angle at which each edge's target node center lies as seen from a fixed
 * center, counted from a start angle, with larger angles sorted first.
 */
package app.layout.radial;

import app.geom.Position;
import app.graph.Edge;
import app.layout.PlacementGraph;
import java.util.Comparator;

class AngleComparator implements Comparator
    {
        private final PlacementGraph graph; 
        private final Position center;
        private final double startAngle;
        private final RadialTreeLayouter outer;
        
AngleComparator(RadialTreeLayouter layouter, PlacementGraph g,Position cent,double ang)
            {
            outer = layouter;
            graph = g;
            center = cent;
            startAngle = ang;
            }
    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object a, Object b)
        {
        // Both arguments must be Edge objects; anything else fails the cast.
        Edge e1 = (Edge) a;
        Edge e2 = (Edge) b;

        Position p1 = graph.getCenter(e1.target());
        Position p2 = graph.getCenter(e2.target());

        // Angles below startAngle are shifted by 2π, so the order starts at startAngle. For example,
        // with startAngle 1.0, an angle of 0.5 becomes about 6.78.
        double angle1 = RadialTreeLayouter.getAlpha(center, p1);
        if (angle1 < startAngle)
            {
            angle1 += 2 * Math.PI;
            }
        double angle2 = RadialTreeLayouter.getAlpha(center, p2);
        if (angle2 < startAngle)
            {
            angle2 += 2 * Math.PI;
            }
        // A larger shifted angle sorts first: angles 2.0 and 3.0 compare as 1, so the edge at 3.0
        // comes before the edge at 2.0.
        return (angle1 < angle2) ? 1 : ((angle1 > angle2) ? -1 : 0);
        }
    }
