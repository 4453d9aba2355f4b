package app.table;

class RepaintTask implements Runnable {
   
   private final RepaintHost host;

   RepaintTask( RepaintHost parent ) {
      this.host = parent;
   }

   /**
    * Saved state is restored first, so the repaint sees the restored state.
    */
   public void run() {
      host.pending = false;
      RepaintHost.getStateSaver( host ).restore();
      RepaintHost.getComponent( host ).repaint();
   }
   
}
