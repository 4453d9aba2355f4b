package app.table;

/** The port style a realizer holds. */
public class PortStyleRef {
}
