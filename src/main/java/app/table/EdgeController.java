package app.table;

import app.graph.ObjectList;
import app.layout.EdgeRealizer;
import java.awt.Color;

/**
 * Highlights where a moved label can go: its candidate boxes, the selected one thicker, or
 * without candidates the whole path of its model.
 */
public class EdgeController {
   Object activeItem;
   private final PortHandle view;
   private ObjectList edges;
   private LabelPathModel model;
   private PortHighlightPainter painter;
   /** The painter's modes: they choose boxes or outlines (see PortHighlightPainter.paintEdge). */
   public boolean sourceMode = true, targetMode;

   public EdgeController(PortHandle view) {
      this.view = view;
   }

   /** item is an EdgeLabel or a NodeTarget; candidates holds EdgeRealizers, or is null. */
   public void moveLabel(Object item, LabelPathModel model, Object userData, ObjectList candidates, EdgeRealizer selected) {
      activeItem = item;
      this.model = model;
      edges = candidates;
      PortHighlightPainter p = new PortHighlightPainter(this, null);
      PortHighlightPainter.assignSelectedEdge(p, selected);
      PortHighlightPainter.assignUserData(p, userData);
      p.setActive(candidates == null);
      p.setSourceMode(sourceMode);
      p.setTargetMode(targetMode);
      view.removePaintTarget(painter);
      view.addPaintTarget(painter = p);
   }

   static Color getHighlightColor() {
      return Color.ORANGE;
   }

   static NodeTarget getNodeTarget(EdgeController c) {
      return (NodeTarget) c.activeItem;
   }

   static EdgeLabel getEdgeLabel(EdgeController c) {
      return (EdgeLabel) c.activeItem;
   }

   static ObjectList getEdges(EdgeController c) {
      return c.edges;
   }

   static LabelPathModel getEdgeLabelModel(EdgeController c) {
      return c.model;
   }

   static LabelPathModel getNodeLabelModel(EdgeController c) {
      return c.model;
   }
}
