/*
 * Paints highlight feedback for an edge controller in two states. When inactive it outlines every
 * edge realizer in the controller's edge list with a thin stroke, then the selected edge with a
 * thick stroke on top, and reports bounds computed at construction. When active it outlines only
 * the label path of the controller's active item, an EdgeLabel or a NodeTarget, and reports that
 * path's bounds. Source and target mode choose between drawing a shape's bounding box and its
 * actual outline, and the graphics context's stroke and colour are restored after each pass.
 */
package app.table;

import app.graph.ListCursor;
import app.geom.Coordinate;
import app.geom.Extent;
import app.geom.Location;
import app.layout.EdgeRealizer;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;

class PortHighlightPainter implements PaintTarget {
   private final BasicStroke thinStroke;
   private final BasicStroke thickStroke;
   private EdgeRealizer selectedEdge;
   private boolean sourceMode;
   private boolean targetMode;
   /**
    * Computed only in the constructor from the edge list; null when the list is null or empty, and
    * not recomputed if the edges change later.
    */
   private Rectangle bounds;
   private boolean active;
   private Object userData;
   private final EdgeController edgeController;

   private PortHighlightPainter(EdgeController ctrl) {
      this.edgeController = ctrl;
      // Width 3 also pads the precomputed bounds on every side.
      this.thickStroke = new BasicStroke(3.0F, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
      this.thinStroke = new BasicStroke(1.0F, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
      this.sourceMode = true;
      this.targetMode = false;
      this.updateBounds();
   }

   public Rectangle getBounds() {
      if(this.isActive()) {
         if(this.edgeController.activeItem instanceof NodeTarget) {
            return this.toRectangle(this.pathOfTarget(EdgeController.getNodeTarget(this.edgeController)));
         } else {
            // An active painter whose item is neither kind reports an empty rectangle of width and
            // height -1.
            return this.edgeController.activeItem instanceof EdgeLabel?this.toRectangle(this.pathOfEdgeLabel(EdgeController.getEdgeLabel(this.edgeController))):new Rectangle(0, 0, -1, -1);
         }
      } else {
         return this.bounds;
      }
   }

   private Rectangle toRectangle(Location loc) {
      Extent ext = loc.getBounds();
      // Floor on the origin and ceil on the size; e.g. x 2.7, y 1.2, width 4.2, height 3.0 give
      // Rectangle(2, 1, 5, 3).
      return new Rectangle((int)Math.floor(ext.getX()), (int)Math.floor(ext.getY()), (int)Math.ceil(ext.getWidth()), (int)Math.ceil(ext.getHeight()));
   }

   public void paint(Graphics2D g) {
      if(this.isActive()) {
         this.paintEnds(g);
         return;
      }

      this.paintEdges(g);
   }

   private void paintEdges(Graphics2D gfx) {
      Stroke s = gfx.getStroke();
      Color c = gfx.getColor();
      gfx.setColor(EdgeController.getHighlightColor());
      if(EdgeController.getEdges(this.edgeController) != null) {
         ListCursor cursor = EdgeController.getEdges(this.edgeController).cursor();

         while(cursor.ok()) {
            EdgeRealizer er = (EdgeRealizer)cursor.current();
            // The selected edge is skipped here and drawn last with the thick stroke so it sits on
            // top.
            if(!er.equals(this.selectedEdge)) {
               this.paintEdge(gfx, er, this.thinStroke);
            }

            cursor.next();
         }
      }

      if(this.selectedEdge != null) {
         this.paintEdge(gfx, this.selectedEdge, this.thickStroke);
      }

      gfx.setStroke(s);
      gfx.setColor(c);
   }

   private void paintEdge(Graphics2D g, EdgeRealizer er, Stroke s) {
      if(er != null) {
         g.setStroke(s);
         // One shared line object from GraphicsCache is reused for every segment.
         Line2D l = GraphicsCache.getInstance().line;
         Coordinate[] bends;
         // A NodeTarget in source mode or an EdgeLabel in target mode draws the bounding box;
         // every other combination draws the realizer's outline.
         if(this.edgeController.activeItem instanceof NodeTarget && this.isSourceMode() || this.edgeController.activeItem instanceof EdgeLabel && this.isTargetMode()) {
            bends = Location.toPoints(new Location(er.getBounds()));
         } else {
            bends = Location.toPoints(er.getOutline());
         }

         for(int i = 0; i < bends.length; ++i) {
            // j is the previous point, wrapping to the last one when i is 0, so the points form a
            // closed polygon; with 4 points the segments are 0–3, 1–0, 2–1 and 3–2.
            int j = i == 0?bends.length - 1:i - 1;
            l.setLine(bends[i].getX(), bends[i].getY(), bends[j].getX(), bends[j].getY());
            g.draw(l);
         }

      }
   }

   private void paintEnds(Graphics2D g) {
      // EdgeLabel is checked first; any other kind of active item draws nothing.
      if(this.edgeController.activeItem instanceof EdgeLabel) {
         this.paintPath(g, this.pathOfEdgeLabel(EdgeController.getEdgeLabel(this.edgeController)));
         return;
      }

      if(this.edgeController.activeItem instanceof NodeTarget) {
         this.paintPath(g, this.pathOfTarget(EdgeController.getNodeTarget(this.edgeController)));
      }

   }

   private Location pathOfEdgeLabel(EdgeLabel label) {
      LabelOwner lo = label.getOwner();
      // Built from the label's size, its owner and the owner's source and target layouts, plus the
      // user data set through assignUserData.
      return EdgeController.getEdgeLabelModel(this.edgeController).createLabelPath(label.getLabelItem().getSize(), lo, lo.getSourceLayout(), lo.getTargetLayout(), this.userData);
   }

   private Location pathOfTarget(NodeTarget target) {
      return EdgeController.getNodeLabelModel(this.edgeController).createNodeLabelPath(target.getLabelItem().getSize(), target.getOwnerLayout(), this.userData);
   }

   private void paintPath(Graphics2D g, Location path) {
      Color c = g.getColor();
      Stroke s = g.getStroke();
      g.setColor(EdgeController.getHighlightColor());
      // A new stroke matching thickStroke's width is created for each path.
      g.setStroke(new BasicStroke(3.0F, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
      Line2D l = GraphicsCache.getInstance().line;
      Coordinate[] bends;
      if(this.edgeController.activeItem instanceof NodeTarget && this.isSourceMode() || this.edgeController.activeItem instanceof EdgeLabel && this.isTargetMode()) {
         bends = Location.toPoints(new Location(path.getBounds()));
      } else {
         bends = Location.toPoints(path);
      }

      for(int i = 0; i < bends.length; ++i) {
         int j = i == 0?bends.length - 1:i - 1;
         l.setLine(bends[i].getX(), bends[i].getY(), bends[j].getX(), bends[j].getY());
         g.draw(l);
      }

      g.setColor(c);
      g.setStroke(s);
   }

   private void setUserData(Object userData) {
      this.userData = userData;
   }

   private void setSelectedEdge(EdgeRealizer er) {
      this.selectedEdge = er;
   }

   private void updateBounds() {
      // Extremes start inverted so the first edge's bounds replace them.
      if(EdgeController.getEdges(this.edgeController) != null && !EdgeController.getEdges(this.edgeController).isEmpty()) {
         double minx = Double.MAX_VALUE;
         double miny = Double.MAX_VALUE;
         double maxx = -Double.MAX_VALUE;
         double maxy = -Double.MAX_VALUE;
         ListCursor c = EdgeController.getEdges(this.edgeController).cursor();

         while(c.ok()) {
            EdgeRealizer e = (EdgeRealizer)c.current();
            Extent ext = e.getBounds();
            minx = Math.min(minx, ext.getX());
            miny = Math.min(miny, ext.getY());
            maxx = Math.max(maxx, ext.getX() + ext.getWidth());
            maxy = Math.max(maxy, ext.getY() + ext.getHeight());
            c.next();
         }

         double w = this.thickStroke.getLineWidth();
         // Example: edges spanning x 10 to 50 and y 20 to 40 with w 3 give Rectangle(7, 17, 46,
         // 26).
         this.bounds = new Rectangle((int)Math.floor(minx - w), (int)Math.floor(miny - w), (int)Math.ceil(maxx - minx + 2.0D * w), (int)Math.ceil(maxy - miny + 2.0D * w));
      } else {
         this.bounds = null;
      }

   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public boolean isSourceMode() {
      return this.sourceMode;
   }

   public void setSourceMode(boolean sourceMode) {
      this.sourceMode = sourceMode;
   }

   public boolean isTargetMode() {
      return this.targetMode;
   }

   public void setTargetMode(boolean targetMode) {
      this.targetMode = targetMode;
   }

   /**
    * Delegates to the private constructor, which package code cannot call directly.
    */
   PortHighlightPainter(EdgeController ctrl, PlaceholderMarker tag) {
      this(ctrl);
   }

   /**
    * These static helpers let package code set the private selected edge and user data.
    */
   static void assignSelectedEdge(PortHighlightPainter painter, EdgeRealizer edge) {
      painter.setSelectedEdge(edge);
   }

   static void assignUserData(PortHighlightPainter painter, Object data) {
      painter.setUserData(data);
   }
}
