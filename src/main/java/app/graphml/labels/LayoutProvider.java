/*
 * A layout service with no state or members.
 */
package app.graphml.labels;

class LayoutProvider {
}
