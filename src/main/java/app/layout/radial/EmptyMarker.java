package app.layout.radial;

/**
 * An empty marker.
 */
class EmptyMarker {
}
