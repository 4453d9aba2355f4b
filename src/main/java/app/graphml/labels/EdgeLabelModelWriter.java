/*
 * Handles two item types in one writer. A position parameter becomes an element holding its
 * position. The discrete model becomes an element holding its candidate mask, rotation and
 * flipping flags, angle, distance and segment flag.
 */
package app.graphml.labels;

import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.layout.PositionParameter;
import app.layout.RotatedDiscreteParameter;

// Writes the rotated discrete model and its parameter as RotatedLabelModelParser reads them.
class EdgeLabelModelWriter implements ElementWriter {
    public boolean write(Object item, WriteContext context) {
        XmlWriter w = context.getWriter();
        // The parameter test comes first, so an item of both types is written as a parameter.
        if (item instanceof PositionParameter) {
            w.writeStartElement(XmlWriter.Y, "RotatedDiscreteEdgeLabelModelParameter")
                .writeAttribute("position", String.valueOf(((PositionParameter) item).getPosition()));
        } else if (item instanceof RotatedDiscreteParameter) {
            RotatedDiscreteParameter m = (RotatedDiscreteParameter) item;
            w.writeStartElement(XmlWriter.Y, "RotatedDiscreteEdgeLabelModel")
                .writeAttribute("candidateMask", String.valueOf(m.getCandidateMask()))
                .writeAttribute("autoRotationEnabled", String.valueOf(m.isAutoRotationEnabled()))
                .writeAttribute("autoFlippingEnabled", String.valueOf(m.isAutoFlippingEnabled()))
                .writeAttribute("angle", m.getAngle()).writeAttribute("distance", m.getDistance())
                .writeAttribute("positionRelativeToSegment", String.valueOf(m.isPositionRelativeToSegment()));
        } else {
            // Nothing has been written here, so false lets serialize try the next writer cleanly.
            return false;
        }
        // One end call closes whichever of the two elements was started, so each branch must start
        // exactly one element.
        w.writeEndElement();
        return true;
    }
}
