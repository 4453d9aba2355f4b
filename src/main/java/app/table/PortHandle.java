package app.table;

import app.geom.Coordinate;
import app.graph.NodeCursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

/**
 * A Swing view of a Graph: world = view / zoom + origin. It paints the node realizers, then its
 * paint targets; it is its own canvas.
 */
public class PortHandle extends JComponent {
   final Graph graph;
   private double originX, originY, zoom = 1;
   final List<PaintTarget> targets = new ArrayList<>();
   /** Whether snapping to the hit target is active for drops on this view. */
   public boolean snapping;
   /** The raw drop point of the last drop while snapping was active, else null. */
   Coordinate snapLocation;

   public PortHandle(Graph graph) {
      this.graph = graph;
   }

   public void setView(double originX, double originY, double zoom) {
      this.originX = originX;
      this.originY = originY;
      this.zoom = zoom;
   }

   public double toWorldX(int x) {
      return x / zoom + originX;
   }

   public double toWorldY(int y) {
      return y / zoom + originY;
   }

   public void addPaintTarget(PaintTarget t) {
      targets.add(t);
      repaint();
   }

   public void removePaintTarget(PaintTarget t) {
      targets.remove(t);
      repaint();
   }

   public PortHandle getCanvas() {
      return this;
   }

   /** Resets the canvas only: repaints it. */
   public void resetFeedback() {
      repaint();
   }

   protected void paintComponent(Graphics g) {
      Graphics2D g2 = (Graphics2D) g.create();
      g2.scale(zoom, zoom);
      g2.translate(-originX, -originY);
      for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
         graph.getRealizer(c.node()).paint(g2);
      }
      for (PaintTarget t : new ArrayList<>(targets)) {
         t.paint(g2);
      }
      g2.dispose();
   }
}
