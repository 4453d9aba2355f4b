package app.table;

import app.geom.Coordinate;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTarget;

/**
 * Drops dragged node realizers onto a view, with a preview, hit-testing and snapping.
 */
public class PortController {
   /** The flavor under which a drag carries the node realizer to drop. */
   public static final DataFlavor FLAVOR = DropSupport.FLAVOR;
   public boolean previewEnabled = true;
   public boolean snapContextEnabled;
   private final HitTester hitTester = new HitTester();
   private final SnapContext snapContext = new SnapContext();
   private final DropSupport dropSupport = new DropSupport();

   /** Makes the view a drop target for realizers. */
   public DropTarget install(PortHandle view) {
      return new DropTarget(view.getCanvas(), new PortDropListener(this, view));
   }

   HitTester getHitTester() {
      return hitTester;
   }

   boolean isHitTestingEnabled() {
      return hitTester.isEnabled();
   }

   public void setHitTestingEnabled(boolean enabled) {
      hitTester.enabled = enabled;
   }

   /** Creates a copy of the realizer's node in the view's graph, centred at (x, y). */
   boolean dropRealizer(PortHandle view, Bounded realizer, double x, double y) {
      Bounded copy = realizer.createCopy();
      copy.setCenter(x, y);
      view.graph.createNode(copy);
      return true;
   }

   void dropCompleted(PortHandle view) {
      view.repaint();
   }

   static SnapContext getSnapContext(PortController c) {
      return c.snapContext;
   }

   static DropSupport getDropSupport(PortController c) {
      return c.dropSupport;
   }

   static boolean isSnappingActive(PortHandle view) {
      return view.snapping;
   }

   static void setSnapLocation(PortHandle view, Coordinate location) {
      view.snapLocation = location;
   }
}
