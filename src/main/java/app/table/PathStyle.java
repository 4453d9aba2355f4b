package app.table;

/** The style a path is painted and hit-tested in. */
public class PathStyle {
}
