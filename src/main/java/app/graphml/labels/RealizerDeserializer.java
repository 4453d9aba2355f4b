package app.graphml.labels;

import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;
import org.w3c.dom.Node;

// Reads a realizer of the model class from an element named by the type name.
public interface RealizerDeserializer<T> {
    String getTypeName();

    String getNamespace();

    Class getModelClass();

    void readFromXml(T realizer, Node element, ParseContext context) throws ParseException;
}
