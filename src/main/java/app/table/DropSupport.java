/*
 * Reads a Bounded realizer out of a drag-over or drop event through a data flavor for Bounded.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.io.IOException;

/**
 * Reads the node realizer a drag carries.
 */
class DropSupport {
   static final DataFlavor FLAVOR = new DataFlavor(Bounded.class, "Node realizer");

   /** The dragged realizer, or null when the drag carries none. */
   Object getDraggedRealizer(DropTargetEvent evt) {
      // Any event that is not a drop is cast to a drag event, so only these two kinds may be
      // passed.
      Transferable t = evt instanceof DropTargetDropEvent ? ((DropTargetDropEvent) evt).getTransferable() : ((DropTargetDragEvent) evt).getTransferable();
      try {
         return t.getTransferData(FLAVOR);
      } catch (UnsupportedFlavorException | IOException e) {
         return null;
      }
   }

   boolean isAcceptable(DropTargetEvent evt) {
      return getDraggedRealizer(evt) instanceof Bounded;
   }
}
