/*
 * Listener that passes each path change event to PathModel's static handler, together with the
 * model it was built with.
 */
package app.table;

class ParentEventForwarder implements Listener {
    private final PathModel model;

    ParentEventForwarder(PathModel model) {
        this.model = model;
    }

    public void forward(PathChangeEvent event) {
        PathModel.handle(this.model, event);
    }
}
