package app.table;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * The feedback drawables of a drag on a view; refresh repaints the view.
 */
public class DragHandler {
   private final PortHandle view;
   private final List<PaintTarget> targets = new ArrayList<>();

   public DragHandler(PortHandle view) {
      this.view = view;
   }

   void addPaintTarget(PaintTarget t) {
      targets.add(t);
   }

   /**
    * Shows a dragged image at r on the view, and a marker image kept centred on it while r moves.
    */
   public void addImage(BufferedImage image, Rectangle r, BufferedImage marker) {
      PortPainter p = new ImagePainter(image, r);
      for (PaintTarget t : new PaintTarget[] {p, new ScaledImagePainter(p, marker, new Rectangle(marker.getWidth(), marker.getHeight()))}) {
         addPaintTarget(t);
         view.addPaintTarget(t);
      }
   }

   void refresh() {
      view.repaint();
   }
}
