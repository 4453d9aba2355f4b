package app.table;

import app.graph.Edge;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Edge realizer base: the edge's labels and the realizers of its end nodes.
 */
public class LabelOwner {
   Graph graph;
   Edge edge;
   private boolean selected;
   private boolean flagged;
   private final List<EdgeLabel> labels = new ArrayList<>();

   public Bounded getSourceLayout() {
      return graph.getRealizer(edge.source());
   }

   public Bounded getTargetLayout() {
      return graph.getRealizer(edge.target());
   }

   /** The middle between the centres of the end nodes. */
   public Point2D getLocation() {
      Bounded s = getSourceLayout(), t = getTargetLayout();
      return new Point2D.Double((s.getCenterX() + t.getCenterX()) / 2, (s.getCenterY() + t.getCenterY()) / 2);
   }

   public void addLabel(EdgeLabel label) {
      label.owner = this;
      labels.add(label);
   }

   public int labelCount() {
      return labels.size();
   }

   public EdgeLabel getLabel(int i) {
      return labels.get(i);
   }

   /** A label that a reader may refill: the first one, or null without labels. */
   public EdgeLabel getReusableLabel() {
      return labels.isEmpty() ? null : labels.get(0);
   }

   public void removeLabel(EdgeLabel label) {
      labels.remove(label);
   }

   public Graph getDocument() {
      return graph;
   }

   public boolean isFlagged() {
      return flagged;
   }

   public void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }

   /** The render state the document takes: this realizer while it is flagged, else null. */
   public LabelOwner getState() {
      return flagged ? this : null;
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }
}
