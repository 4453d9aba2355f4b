/*
 * Writes an EdgeLabel as a y:EdgeLabel element whose attribute words reuse the maps of the parser
 * it extends. A label on the named model gets its model, position and placement as words, plus
 * distance and ratio. Any other model is marked custom and written as nested LabelModel and
 * ModelParameter elements through the context's writers. The placement descriptor is written last,
 * inside the label.
 */
package app.graphml.labels;

import app.geom.Extent;
import app.geom.Location;
import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.table.EdgeLabel;
import java.awt.geom.Point2D;
import java.util.Map;
import javax.swing.ImageIcon;

// Reads and writes the EdgeLabel element.
class EdgeLabelSerializer extends EdgeLabelParser implements ElementWriter {
    public boolean write(Object item, WriteContext context) {
        if (!(item instanceof EdgeLabel)) {
            return false;
        }
        EdgeLabel label = (EdgeLabel) item;
        XmlWriter w = context.getWriter().writeStartElement(XmlWriter.Y, "EdgeLabel")
            .writeAttribute("alignment", String.valueOf(label.getAlignment()));
        // Only an ImageIcon carries a description to write; other icons give no attribute.
        if (label.getIcon() instanceof ImageIcon) {
            w.writeAttribute("icon", ((ImageIcon) label.getIcon()).getDescription());
        }
        if (label.getLabelModel() != EdgeLabel.NAMED_MODEL) {
            w.writeAttribute("modelName", "custom");
            child(context, "LabelModel", label.getLabelModel());
            child(context, "ModelParameter", label.getModelParameter());
        } else {
            w.writeAttribute("modelName", word(modelNames, label.getModel()))
                .writeAttribute("distance", label.getDistance()).writeAttribute("ratio", label.getRatio())
                .writeAttribute("modelPosition", word(modelPositions, label.getModelPosition()))
                .writeAttribute("preferredPlacement", word(preferredPlacements, label.getPreferredPlacement()));
            // Applies only for model codes 4 and up with a Location parameter. For example, bounds
            // at (130, 80) on an owner at (100, 50) write x=30 and y=30.
            if (label.getModel() >= 4 && label.getModelParameter() instanceof Location) {
                // the position as its offset from the owner's location
                Extent p = ((Location) label.getModelParameter()).getBounds();
                Point2D o = label.getOwner().getLocation();
                w.writeAttribute("x", p.getX() - o.getX()).writeAttribute("y", p.getY() - o.getY());
            }
        }
        // This goes inside the EdgeLabel because its end call comes after. A descriptor that no
        // writer knows adds nothing.
        context.serialize(label.getPreferredPlacementDescriptor());
        w.writeEndElement();
        return true;
    }

    /**
     * Wraps the value in an element of the given name; a null value writes no wrapper at all.
     */
    private static void child(WriteContext context, String name, Object value) {
        if (value != null) {
            context.getWriter().writeStartElement(XmlWriter.Y, name);
            context.serialize(value);
            context.getWriter().writeEndElement();
        }
    }

    // The attribute word of the code, or null for none.
    private static String word(Map words, byte code) {
        // A reverse lookup by linear search. The byte is boxed to a Byte for equals, so only Byte
        // map values can match. When two words share a code, the map's iteration order picks one.
        for (Object e : words.entrySet()) {
            if (((Map.Entry) e).getValue().equals(code)) {
                return (String) ((Map.Entry) e).getKey();
            }
        }
        return null;
    }
}
