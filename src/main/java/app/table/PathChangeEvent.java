package app.table;

/**
 * A change of a path model, passed on to its child models.
 */
public class PathChangeEvent {
}
