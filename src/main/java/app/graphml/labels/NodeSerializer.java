package app.graphml.labels;

import app.graphml.core.ParseContext;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.table.Bounded;
import org.w3c.dom.Node;

// Base of the node realizer serializers: the box of the node realizer as attributes.
class NodeSerializer extends RealizerElement<Bounded> {
    // false for the types that read a plain Bounded but leave its writing to ShapeNode
    final boolean writes;

    NodeSerializer(String typeName, Class modelClass) {
        super(typeName, modelClass);
        writes = true;
    }

    NodeSerializer(String typeName) {
        super(typeName, Bounded.class);
        writes = false;
    }

    public void readFromXml(Bounded realizer, Node element, ParseContext context) {
        realizer.setLocation(number(element, "x", realizer.getX()), number(element, "y", realizer.getY()));
        realizer.setSize(number(element, "width", realizer.getWidth()), number(element, "height", realizer.getHeight()));
    }

    public void writeToXml(Bounded realizer, XmlWriter writer, WriteContext context) {
        writer.writeAttribute("x", realizer.getX()).writeAttribute("y", realizer.getY())
            .writeAttribute("width", realizer.getWidth()).writeAttribute("height", realizer.getHeight());
    }
}
