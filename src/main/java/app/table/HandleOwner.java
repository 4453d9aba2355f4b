package app.table;

import java.awt.event.ActionEvent;
import javax.swing.Action;

/**
 * Hands out an action on the view of its event: the event's source when that is a view, else
 * this owner's view.
 */
public class HandleOwner {
   private final PortHandle view;

   public HandleOwner(PortHandle view) {
      this.view = view;
   }

   public Action createAction() {
      return new PortTargetAdapter(this);
   }

   PortHandle resolvePortHandle(ActionEvent evt) {
      return evt.getSource() instanceof PortHandle ? (PortHandle) evt.getSource() : view;
   }
}
