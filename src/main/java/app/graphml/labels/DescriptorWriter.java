/*
 * Writes any PlacementDescriptor as an empty y:PreferredPlacementDescriptor element, the form
 * DescriptorReader reads back.
 */
package app.graphml.labels;

import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.layout.PlacementDescriptor;

class DescriptorWriter implements ElementWriter {
    public boolean write(Object item, WriteContext context) {
        // Returning false tells the context's serialize to try the next writer.
        if (!(item instanceof PlacementDescriptor)) {
            return false;
        }
        context.getWriter().writeStartElement(XmlWriter.Y, "PreferredPlacementDescriptor").writeEndElement();
        return true;
    }
}
