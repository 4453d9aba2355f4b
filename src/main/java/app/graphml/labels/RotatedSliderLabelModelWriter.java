/*
 * Writes a rotated slider label parameter or model as one element in the Y namespace, its
 * attributes read from the item's getters. Any other item, null included, returns false and writes
 * nothing, so a caller can try other writers next.
 */
package app.graphml.labels;

import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.view.RotatedSliderLabelModel;
import app.view.RotatedSliderLabelParameter;

// Writes the rotated slider model and its parameter as RotatedSliderLabelModelSerializer reads them.
class RotatedSliderLabelModelWriter implements ElementWriter {
    public boolean write(Object item, WriteContext context) {
        XmlWriter w = context.getWriter();
        if (item instanceof RotatedSliderLabelParameter) {
            RotatedSliderLabelParameter p = (RotatedSliderLabelParameter) item;
            // The parameter is checked before the model. Ratio is passed to the writer as it is,
            // while segment and invertingSign are turned into strings first.
            w.writeStartElement(XmlWriter.Y, "RotatedSliderEdgeLabelModelParameter")
                .writeAttribute("ratio", p.getRatio()).writeAttribute("segment", String.valueOf(p.getSegment()))
                .writeAttribute("invertingSign", String.valueOf(p.isInvertingSign()));
        } else if (item instanceof RotatedSliderLabelModel) {
            RotatedSliderLabelModel m = (RotatedSliderLabelModel) item;
            // Distance and angle go to the writer as they are; mode and the three flags are
            // written as their String.valueOf text.
            w.writeStartElement(XmlWriter.Y, "RotatedSliderEdgeLabelModel")
                .writeAttribute("mode", String.valueOf(m.getMode())).writeAttribute("distance", m.getDistance())
                .writeAttribute("autoRotationEnabled", String.valueOf(m.isAutoRotationEnabled()))
                .writeAttribute("autoFlippingEnabled", String.valueOf(m.isAutoFlippingEnabled()))
                .writeAttribute("angle", m.getAngle())
                .writeAttribute("distanceRelativeToEdge", String.valueOf(m.isDistanceRelativeToEdge()));
        } else {
            // No element has been opened at this point, so nothing needs closing.
            return false;
        }
        // Closes whichever element the matching branch opened, so every true result leaves start
        // and end tags balanced.
        w.writeEndElement();
        return true;
    }
}
