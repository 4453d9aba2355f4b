package app.table;

/**
 * Clears the host's pending flag, restores its saved render state, then repaints its component.
 */
class RepaintTask implements Runnable {
   
   private final RepaintHost host;

   RepaintTask( RepaintHost host ) {
      this.host = host;
   }

   public void run() {
      host.pending = false;
      RepaintHost.getStateSaver( host ).restore();
      RepaintHost.getComponent( host ).repaint();
   }
   
}
