package app.graphml.labels;

import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseException;
import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// A realizer serializer that also reads and writes its realizers as elements of its type.
abstract class RealizerElement<T> implements RealizerSerializer<T>, ElementHandler, ElementWriter {
    private final String typeName;
    private final Class modelClass;

    RealizerElement(String typeName, Class modelClass) {
        this.typeName = typeName;
        this.modelClass = modelClass;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getNamespace() {
        return XmlWriter.Y;
    }

    public Class getModelClass() {
        return modelClass;
    }

    public void parse(ElementContext context) throws ParseException {
        read(this, context);
    }

    public boolean write(Object item, WriteContext context) {
        return write(this, item, context);
    }

    // Sets as result a new realizer of the model class read from an element of the type.
    static <T> void read(RealizerDeserializer<T> s, ElementContext context) throws ParseException {
        Node n = context.getNode();
        if (s.getTypeName().equals(n.getLocalName()) && s.getNamespace().equals(n.getNamespaceURI())) {
            try {
                T realizer = (T) s.getModelClass().getConstructor().newInstance();
                s.readFromXml(realizer, n, context.getContext());
                context.setResult(realizer);
            } catch (ReflectiveOperationException e) {
                throw new ParseException("cannot create " + s.getModelClass());
            }
        }
    }

    // Writes a realizer of exactly the model class as an element of the type.
    static <T> boolean write(RealizerSerializer<T> s, Object item, WriteContext context) {
        if (item == null || item.getClass() != s.getModelClass() || s instanceof NodeSerializer && !((NodeSerializer) s).writes) {
            return false;
        }
        context.getWriter().writeStartElement(s.getNamespace(), s.getTypeName());
        s.writeToXml((T) item, context.getWriter(), context);
        context.getWriter().writeEndElement();
        return true;
    }

    // The number in the attribute, or def without it.
    static double number(Node element, String attribute, double def) {
        String v = ((Element) element).getAttribute(attribute);
        return v.length() > 0 ? Double.parseDouble(v) : def;
    }
}
