/*
 * On an action event, consumes the click stored in the controller. The entry found at the click's
 * x and y is edited in mode 1 or added in mode 2, each inside a start and finish bracket on the
 * controller's editor, and the stored click is then cleared whatever the mode.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PortActionHandler implements ActionListener {
    private final HandleController controller;

   PortActionHandler(HandleController ctrl) {
      this.controller = ctrl;
   }

    public void actionPerformed(ActionEvent e) {
        if(HandleController.getPendingClick(this.controller) != null) {
            switch(HandleController.getEditor(this.controller).mode) {
                case 1:
                    this.editEntry(this.controller.findEntry(HandleController.getPendingClick(this.controller).x, HandleController.getPendingClick(this.controller).y));
                    break;
                case 2:
                    this.addEntry(this.controller.findEntry(HandleController.getPendingClick(this.controller).x, HandleController.getPendingClick(this.controller).y));
                    break;
                default:
                    break;
            }
            // Clearing here lets one stored click drive at most one edit or addition; clicks
            // arriving in other modes are simply discarded.
            HandleController.setPendingClick(this.controller, null);
        }
    }

   /**
    * Entries that refuse addition are skipped without touching the editor.
    */
   private void addEntry(EditEntry entry) {
      if(entry.isAddable()) {
         HandleController.getEditor(this.controller).startAdding();
         HandleController.getEditor(this.controller).add(entry.getAddition());
         HandleController.getEditor(this.controller).finish();
      }

   }

   /**
    * Entries that refuse editing are skipped, so no edit bracket is opened.
    */
   private void editEntry(EditEntry entry) {
      if(entry.isEditable()) {
         HandleController.getEditor(this.controller).startEditing();
         HandleController.getEditor(this.controller).edit(entry.getEdit());
         HandleController.getEditor(this.controller).finish();
      }

   }
}
