package app.graphml.io.input;

import app.graphml.core.ParseContext;

// Reads the <data> of one key.
public interface InputHandler {
    String getName();

    // The value is the text of the <data>, or its element as the element handlers deserialize it.
    void setValue(ParseContext context, Object item, Object value);
}
