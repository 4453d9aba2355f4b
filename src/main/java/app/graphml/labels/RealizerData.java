/*
 * Routes realizer elements to the handler's serializers whose model class fits the given kind.
 * Reading tries each fitting candidate in turn until one sets a result. Writing tries the
 * serializers in order until one writes the item.
 */
package app.graphml.labels;

import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseException;
import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.WriteContext;
import java.util.ArrayList;
import java.util.List;

// Reads and writes the realizers of one kind through the serializers added to the handler.
class RealizerData implements ElementHandler, ElementWriter {
    private final GraphMLIOHandler handler;
    private final Class kind;

    RealizerData(GraphMLIOHandler handler, Class kind) {
        this.handler = handler;
        this.kind = kind;
    }

    // Reading takes the deserializers and the serializers.
    public void parse(ElementContext context) throws ParseException {
        // Deserializers come first, so they are tried before serializers; an object in both lists
        // appears twice.
        List all = new ArrayList(GraphMLIOHandler.getDeserializers(handler));
        all.addAll(GraphMLIOHandler.getSerializers(handler));
        for (Object s : all) {
            // The fit is by model class, so a serializer for a subtype of the kind is taken too.
            // Once a result is set, the rest are skipped.
            if (kind.isAssignableFrom(((RealizerDeserializer) s).getModelClass()) && context.getResult() == null) {
                RealizerElement.read((RealizerDeserializer) s, context);
            }
        }
    }

    public boolean write(Object item, WriteContext context) {
        // An item not of this kind is refused at once, so writers of other kinds get their turn in
        // serialize.
        if (kind.isInstance(item)) {
            for (Object s : GraphMLIOHandler.getSerializers(handler)) {
                if (RealizerElement.write((RealizerSerializer) s, item, context)) {
                    return true;
                }
            }
        }
        return false;
    }
}
