/*
 * Port handle base that resolves the port handle for an action event through the HandleOwner given
 * at construction.
 */
package app.table;

import java.awt.event.ActionEvent;

class PortTargetAdapter extends PortHandleBase
{
   private final HandleOwner owner;

   PortTargetAdapter(HandleOwner owner) {
      this.owner = owner;
   }

   protected PortHandle getPortTarget(ActionEvent evt) {
      return this.owner.resolvePortHandle(evt);
   }
}
