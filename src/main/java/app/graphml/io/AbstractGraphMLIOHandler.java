/*
 * Each write and read builds a fresh writer or reader, gives it the registered handlers, then runs
 * the protected hooks in a fixed order before the transfer itself. Every hook is empty here, so
 * subclasses customise I/O by overriding them. Handlers added after a call affect only later
 * calls.
 */
package app.graphml.io;

import app.graph.GraphContext;
import app.graphml.core.ElementHandler;
import app.graphml.io.input.GraphMLContext;
import app.graphml.io.input.GraphMLReader;
import app.graphml.io.output.ElementWriter;
import app.graphml.io.output.GraphMLWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// Holds the element handlers and writers; each read or write sets up a reader or writer through the hooks.
public class AbstractGraphMLIOHandler {
    /**
     * Element handlers for reading, tried by the reader in the order they were added.
     */
    private final List<ElementHandler> inputHandlers = new ArrayList<>();
    /**
     * Element writers, passed to GraphMLWriter's ElementWriter overload of addHandler rather than
     * its OutputHandler overload.
     */
    private final List<ElementWriter> outputHandlers = new ArrayList<>();

    protected void addInputHandler(ElementHandler handler) {
        inputHandlers.add(handler);
    }

    protected void addOutputHandler(ElementWriter writer) {
        outputHandlers.add(writer);
    }

    public void write(GraphContext graph, OutputStream out) throws IOException {
        GraphMLWriter writer = new GraphMLWriter();
        // Handlers go in before the hooks, so any handler a hook adds comes after them.
        outputHandlers.forEach(writer::addHandler);
        setWriterProperties(graph, writer);
        registerWriterSerializers(graph, writer);
        writeExtensions(graph, writer);
        registerWriterExtensions(graph, writer);
        registerLayoutWriter(graph, writer);
        // writer.write runs last, after every hook has configured the writer.
        writer.write(graph, out);
    }

    public void read(GraphContext graph, InputStream in) throws IOException {
        GraphMLReader reader = new GraphMLReader();
        inputHandlers.forEach(reader::addHandler);
        setReaderProperties(graph, reader);
        registerReaderSerializers(graph, reader);
        registerReaderExtensions(graph, reader);
        attachHandlerHook(graph, reader);
        attachReadListeners(graph, reader);
        // The context comes from createGraphMLContext, which a subclass can override; the reader
        // sets its reader and graph fields before use.
        reader.read(graph, in, createGraphMLContext(reader, graph));
    }

    protected void setWriterProperties(GraphContext graph, GraphMLWriter writer) {
    }

    protected void registerWriterSerializers(GraphContext graph, GraphMLWriter writer) {
    }

    protected void writeExtensions(GraphContext graph, GraphMLWriter writer) {
    }

    protected void registerWriterExtensions(GraphContext graph, GraphMLWriter writer) {
    }

    protected void registerLayoutWriter(GraphContext graph, GraphMLWriter writer) {
    }

    protected void setReaderProperties(GraphContext graph, GraphMLReader reader) {
    }

    protected void registerReaderSerializers(GraphContext graph, GraphMLReader reader) {
    }

    protected void registerReaderExtensions(GraphContext graph, GraphMLReader reader) {
    }

    protected void attachHandlerHook(GraphContext graph, GraphMLReader reader) {
    }

    protected void attachReadListeners(GraphContext graph, GraphMLReader reader) {
    }

    /**
     * The default context is a plain GraphMLContext with no lookups of its own.
     */
    protected GraphMLContext createGraphMLContext(GraphMLReader reader, GraphContext graph) {
        return new GraphMLContext();
    }
}
