package app.table;

import java.awt.event.ActionEvent;

/**
 * Resolves the port handle for an action through the owner given at construction.
 */
class PortTargetAdapter extends PortHandleBase
{
   private final HandleOwner hdlr;

   PortTargetAdapter(HandleOwner hdl) {
      this.hdlr = hdl;
   }

   protected PortHandle getPortTarget(ActionEvent evt) {
      return this.hdlr.resolvePortHandle(evt);
   }
}
