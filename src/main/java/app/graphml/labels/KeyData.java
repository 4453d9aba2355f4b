/*
 * Exposes one GraphML key by scope and name. Writing reads each item's value from the graph's data
 * provider of that name, and reading stores the value into a DataMap there.
 */
package app.graphml.labels;

import app.graph.DataMap;
import app.graph.DataProvider;
import app.graph.GraphContext;
import app.graphml.core.ParseContext;
import app.graphml.io.input.InputHandler;
import app.graphml.io.output.OutputHandler;
import app.graphml.io.output.WriteContext;

// The text data of one key: the values of the graph's data provider registered under the key name.
class KeyData implements InputHandler, OutputHandler {
    private final String scope, name;

    KeyData(String scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    public String getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    public Object getValue(WriteContext context, Object item) {
        // The provider comes from the innermost graph in the write context; with no provider, no
        // data is written for the item.
        DataProvider values = context.getGraph().getDataProvider(name);
        return values == null ? null : values.get(item);
    }

    public void setValue(ParseContext context, Object item, Object value) {
        GraphContext graph = context.getGraph();
        // A provider of that name that is not a DataMap is replaced by a new, empty one, so the
        // values it held are no longer reachable under the name.
        if (!(graph.getDataProvider(name) instanceof DataMap)) {
            graph.addDataProvider(name, new DataMap());
        }
        ((DataMap) graph.getDataProvider(name)).set(item, value);
    }
}
