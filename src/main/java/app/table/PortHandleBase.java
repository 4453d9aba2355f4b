package app.table;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An action that clears the feedback of the view its event resolves to.
 */
abstract class PortHandleBase extends AbstractAction {
   protected abstract PortHandle getPortTarget(ActionEvent evt);

   public void actionPerformed(ActionEvent evt) {
      getPortTarget(evt).getCanvas().resetFeedback();
   }
}
