/*
 * Receives the path change events that PathModel.fire passes to each listener.
 */
package app.table;

public interface Listener {
   void forward(PathChangeEvent event);
}
