package app.table;

import java.awt.Component;
import javax.swing.SwingUtilities;

/**
 * Repaints a component later, after restoring the render state of an edge realizer.
 */
public class RepaintHost {
   private final Component component;
   private final RenderStateSaver saver;
   boolean pending;

   public RepaintHost(Component component, LabelOwner owner) {
      this.component = component;
      this.saver = new RenderStateSaver(owner);
   }

   /**
    * Clears the owner's flag now; restores it and repaints on the event thread. Calls while a
    * repaint is pending join it.
    */
   public void repaintLater() {
      if (!pending) {
         pending = true;
         saver.capture();
         SwingUtilities.invokeLater(new RepaintTask(this));
      }
   }

   static Restorable getStateSaver(RepaintHost host) {
      return host.saver;
   }

   static Component getComponent(RepaintHost host) {
      return host.component;
   }
}
