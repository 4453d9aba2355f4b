package app.table;

import app.geom.Location;
import java.awt.Dimension;

/**
 * The path along which a label of the given size can be placed.
 */
public interface LabelPathModel {
   Location createLabelPath(Dimension size, LabelOwner owner, Bounded source, Bounded target, Object userData);

   Location createNodeLabelPath(Dimension size, Bounded owner, Object userData);
}
