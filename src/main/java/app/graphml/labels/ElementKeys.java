package app.graphml.labels;

import app.graph.Edge;
import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;
import app.graphml.core.XmlUtils;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.table.EdgeLabel;
import app.table.Graph;
import app.table.LabelOwner;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Node;

// Base of the edge realizer serializers: the labels of the edge realizer are its children.
public abstract class ElementKeys extends RealizerElement<LabelOwner> {
    // The key under which the edge realizer being read is published to its labels.
    public static final Object LABEL_OWNER = LabelOwner.class;

    protected ElementKeys() {
        super(null, null);
    }

    ElementKeys(String typeName) {
        super(typeName, LabelOwner.class);
    }

    public void readFromXml(LabelOwner owner, Node element, ParseContext context) throws ParseException {
        // the labels are added once all are read; each is read into a placeholder label of the owner,
        // attached to its edge first, so that positions relative to the owner can be read
        List<EdgeLabel> labels = new ArrayList<>();
        if (context.getCurrentObject() instanceof Edge && context.getGraph() instanceof Graph) {
            ((Graph) context.getGraph()).setRealizer((Edge) context.getCurrentObject(), owner);
        }
        context.setLookup(LABEL_OWNER, owner);
        for (Node n = XmlUtils.getFirstChildElement(element); n != null; n = XmlUtils.next(n)) {
            EdgeLabel placeholder = new EdgeLabel();
            owner.addLabel(placeholder);
            Object label = context.deserialize(n);
            owner.removeLabel(placeholder);
            if (label instanceof EdgeLabel) {
                labels.add((EdgeLabel) label);
            }
        }
        context.setLookup(LABEL_OWNER, null);
        labels.forEach(owner::addLabel);
    }

    public void writeToXml(LabelOwner owner, XmlWriter writer, WriteContext context) {
        for (int i = 0; i < owner.labelCount(); i++) {
            context.serialize(owner.getLabel(i));
        }
    }
}
