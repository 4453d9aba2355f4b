package app.table;

/** The default bend handler of a mode. */
public class DefaultPathPainter implements BendHandler {
}
