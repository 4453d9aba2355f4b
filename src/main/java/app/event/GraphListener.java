/*
 * Receives each event that Events.fire sends, in the order the listeners were added.
 */
package app.event;

public interface GraphListener {
    void onEvent(GraphEvent event);
}
