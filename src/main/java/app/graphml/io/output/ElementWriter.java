package app.graphml.io.output;

// Writes the objects it knows as an XML element.
public interface ElementWriter {
    // False, with nothing written, for an object it does not know.
    boolean write(Object item, WriteContext context);
}
