/*
 * Writes AWT Insets as a y:Insets element, the form InsetsReader reads back.
 */
package app.graphml.labels;

import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import java.awt.Insets;

class InsetsWriter implements ElementWriter {
    public boolean write(Object item, WriteContext context) {
        if (!(item instanceof Insets)) {
            return false;
        }
        Insets i = (Insets) item;
        // The ints go through the double overload, so a top of 2 is written as "2.0"; the reader's
        // int cast turns it back into 2.
        context.getWriter().writeStartElement(XmlWriter.Y, "Insets").writeAttribute("top", i.top)
            .writeAttribute("left", i.left).writeAttribute("bottom", i.bottom).writeAttribute("right", i.right)
            .writeEndElement();
        return true;
    }
}
