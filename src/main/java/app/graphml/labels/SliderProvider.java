/*
 * Has no members; its constructor takes a handler and stores nothing.
 */
package app.graphml.labels;

class SliderProvider {
    SliderProvider(GraphMLIOHandler handler) {
    }
}
