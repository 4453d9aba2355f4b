package app.graphml.labels;

import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;

// Writes the attributes and children of a realizer of the model class into its open element.
public interface RealizerSerializer<T> extends RealizerDeserializer<T> {
    void writeToXml(T realizer, XmlWriter writer, WriteContext context);
}
