package app.graphml.core;

// Deserializes the elements it recognises and sets them as the result.
public interface ElementHandler {
    void parse(ElementContext context) throws ParseException;
}
