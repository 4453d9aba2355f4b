package app.graphml.io.output;

// Writes the <data> of one key.
public interface OutputHandler {
    // "node", "edge" or "graph"
    String getScope();

    String getName();

    // The value written for the item (text or an object of an element writer), or null for none.
    Object getValue(WriteContext context, Object item);
}
