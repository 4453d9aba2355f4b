/*
 * Drives drag and drop of realizers onto a port handle. dragEnter reads the dragged realizer,
 * records the entry point in world coordinates and, when preview or snap context is enabled,
 * places a copy into the drop handler's graph as dragStyle. dragOver moves that copy and updates
 * hit testing, and drop computes the final position and hands the realizer to the controller.
 * dragOrigin, currentLocation, dragStyle and snapping are shared across these callbacks, so
 * dragEnter must run first for the offsets to be meaningful. Feedback is removed on both drop and
 * dragExit.
 */
package app.table;

import app.graph.Node;
import app.geom.Coordinate;
import app.util.Shapes;
import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;

class PortDropListener implements DropTargetListener {
   /**
    * World point where the drag entered; later pointer positions are measured against it to get a
    * displacement.
    */
   private Point2D.Double dragOrigin;
   /**
    * Centre of the preview copy at entry, or the entry point itself when no copy is made; moved
    * positions are this plus the pointer displacement.
    */
   private Point2D.Double currentLocation;
   private DragHandler dragHandler;
   private DropHandler dropHandler;
   private final PortController controller;
   private final HitTester hitTester;
   private PaintTarget targetHandle;
   private final PortHandle dropContext;
   /**
    * Set only in dragEnter when preview or snap context is enabled; dragOver moves it only when
    * preview is enabled.
    */
   private Bounded dragStyle;
   /**
    * Reset on every dragEnter and set there only when hit testing is enabled; drop uses it to
    * decide whether a snap location is passed on.
    */
   private boolean snapping;

   public PortDropListener(PortController ctrl, PortHandle hdl) {
      this.controller = ctrl;
      this.dropContext = hdl;
      this.dragOrigin = new Point2D.Double();
      this.dragHandler = new DragHandler(hdl);
      this.dropHandler = new DropHandler(this);
      this.hitTester = ctrl.getHitTester();
      this.targetHandle = this.hitTester.createPaintTarget();
      this.dragHandler.addPaintTarget(this.dropHandler);
      this.dragHandler.addPaintTarget(this.targetHandle);
      // The snap context's paint target joins the drag handler's targets, so refresh also repaints
      // the snap context's feedback.
      this.dragHandler.addPaintTarget(PortController.getSnapContext(ctrl).getPaintTarget());
      this.currentLocation = new Point2D.Double();
   }

   public void dragEnter(DropTargetDragEvent evt) {
      this.snapping = false;
      // With a null realizer the event is neither checked nor given any feedback.
      Bounded realizer = (Bounded)PortController.getDropSupport(this.controller).getDraggedRealizer(evt);
      if(null != realizer) {
         this.checkDrag(evt);
         Point loc = evt.getLocation();
         this.dragOrigin.x = this.dropContext.toWorldX(loc.x);
         this.dragOrigin.y = this.dropContext.toWorldY(loc.y);
         if(this.controller.previewEnabled || this.controller.snapContextEnabled) {
            Graph g = this.dropHandler.graph;
            // Clearing first leaves only this drag's copy in the preview graph.
            g.clear();
            // The preview works on a copy, so the dragged realizer itself is never moved by the
            // preview.
            realizer = realizer.createCopy();
            realizer.setCenter(this.dragOrigin.x, this.dragOrigin.y);
            Node node = g.createNode(realizer);
            this.dragStyle = g.getRealizer(node);
            this.currentLocation.x = this.dragStyle.getCenterX();
            this.currentLocation.y = this.dragStyle.getCenterY();
         } else {
            this.currentLocation.x = this.dragOrigin.x;
            this.currentLocation.y = this.dragOrigin.y;
         }

         if(this.controller.previewEnabled) {
            this.dropContext.addPaintTarget(this.dropHandler);
         }

         if(this.controller.isHitTestingEnabled()) {
            this.snapping = PortController.isSnappingActive(this.dropContext);
            if(this.isSnapping()) {
               this.hitTester.update(this.dropContext, this.dragOrigin.x, this.dragOrigin.y, this.targetHandle);
               // Removing then adding places the target freshly even if a previous drag left it
               // registered.
               this.dropContext.removePaintTarget(this.targetHandle);
               this.dropContext.addPaintTarget(this.targetHandle);
            }
         }

         if(this.controller.snapContextEnabled) {
            // dragStyle is set here because the earlier branch also runs when snapContextEnabled
            // is true; its node is the only moved item and its rectangle the moved shape.
            ArrayList dummies = new ArrayList(1);
            dummies.add(this.dragStyle.getNode());
            PortController.getSnapContext(this.controller).initialize(this.dropContext);
            PortController.getSnapContext(this.controller).initializeDrag(new Coordinate(this.dragOrigin.x, this.dragOrigin.y), dummies, Collections.EMPTY_LIST, Collections.EMPTY_SET, Shapes.fromRectangle(new Rectangle2D.Double(this.dragStyle.getX(), this.dragStyle.getY(), this.dragStyle.getWidth(), this.dragStyle.getHeight())));
            this.dragHandler.refresh();
         }

      }
   }

   private void checkDrag(DropTargetDragEvent evt) {
      if(!PortController.getDropSupport(this.controller).isAcceptable(evt)) {
         evt.rejectDrag();
      }

   }

   public void drop(DropTargetDropEvent evt) {
      Point loc = evt.getLocation();
      double worldX = this.dropContext.toWorldX(loc.x);
      double worldY = this.dropContext.toWorldY(loc.y);
      Coordinate snapped;
      if(this.controller.snapContextEnabled) {
         snapped = PortController.getSnapContext(this.controller).snap(new Coordinate(worldX, worldY));
      } else {
         snapped = new Coordinate(worldX, worldY);
      }

      // Feedback goes away before the drop is accepted or rejected, so it is cleared even when the
      // drop fails.
      this.removeFeedback();
      if(!PortController.getDropSupport(this.controller).isAcceptable(evt)) {
         evt.rejectDrop();
      } else {
         try {
            evt.acceptDrop(evt.getDropAction());
            Bounded realizer = (Bounded)PortController.getDropSupport(this.controller).getDraggedRealizer(evt);
            if(null == realizer) {
               evt.dropComplete(false);
            } else {
               double dropX = worldX;
               double dropY = worldY;
               if(this.controller.previewEnabled || this.controller.snapContextEnabled) {
                  // The preview's start centre is shifted by the snapped displacement; e.g.
                  // currentLocation (100, 50), origin (90, 40) and snapped (120, 45) give a drop
                  // at (130, 55).
                  dropX = this.currentLocation.x + snapped.x - this.dragOrigin.x;
                  dropY = this.currentLocation.y + snapped.y - this.dragOrigin.y;
               }

               // The raw pointer point is passed, not the snapped one, and null when snapping was
               // not recorded at entry.
               PortController.setSnapLocation(this.dropContext, this.snapping?new Coordinate(worldX, worldY):null);

               if(this.controller.dropRealizer(this.dropContext, realizer, dropX, dropY)) {
                  evt.dropComplete(true);
                  this.controller.dropCompleted(this.dropContext);
               } else {
                  evt.dropComplete(false);
               }
            }
         } catch (RuntimeException ex) {
            // The drop is reported as failed before the exception is rethrown, so the drag source
            // still receives a completion.
            evt.dropComplete(false);
            throw ex;
         }
      }
   }

   private void removeFeedback() {
      this.dropContext.removePaintTarget(this.targetHandle);
      this.dropContext.removePaintTarget(this.dropHandler);
      this.dropContext.getCanvas().resetFeedback();
      if(this.controller.snapContextEnabled) {
         PortController.getSnapContext(this.controller).cleanUp();
         this.dragHandler.refresh();
      }
   }

   public void dragExit(DropTargetEvent evt) {
      this.removeFeedback();
   }

   public void dropActionChanged(DropTargetDragEvent evt) {
      this.checkDrag(evt);
   }

   public void dragOver(DropTargetDragEvent evt) {
      Bounded realizer = this.dragStyle;
      // Moving needs the preview copy; hit testing alone can still update the target without one.
      boolean moveEnabled = this.controller.previewEnabled && realizer != null;
      boolean hitTesting = this.isSnapping();
      if(moveEnabled || hitTesting) {
         Point loc = evt.getLocation();
         double worldX = this.dropContext.toWorldX(loc.x);
         double worldY = this.dropContext.toWorldY(loc.y);
         Coordinate snapped;
         if(moveEnabled) {
            if(this.controller.snapContextEnabled) {
               snapped = PortController.getSnapContext(this.controller).snap(new Coordinate(worldX, worldY));
            } else {
               snapped = new Coordinate(worldX, worldY);
            }

            // If snapping was not recorded at entry, a later hit test uses the snapped point;
            // otherwise it uses the raw pointer point.
            if(!this.snapping) {
               worldX = snapped.x;
               worldY = snapped.y;
            }

            realizer.setCenter(this.currentLocation.x + snapped.x - this.dragOrigin.x, this.currentLocation.y + snapped.y - this.dragOrigin.y);
         }

         if(hitTesting) {
            this.hitTester.update(this.dropContext, worldX, worldY, this.targetHandle);
         }

         this.dragHandler.refresh();
      }

      // Acceptance is checked on every move, even when nothing is repainted.
      this.checkDrag(evt);
   }

   /**
    * Reads the hit tester's current state, which can differ from the snapping flag recorded at
    * dragEnter.
    */
   private boolean isSnapping() {
      return this.hitTester.isEnabled();
   }
}
