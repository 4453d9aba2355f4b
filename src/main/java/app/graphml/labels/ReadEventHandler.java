package app.graphml.labels;

import app.event.GraphEvent;
import app.event.GraphListener;
import app.util.DebugLog;

// Logs each node, edge and graph read.
class ReadEventHandler implements GraphListener {
    ReadEventHandler(GraphMLIOHandler handler) {
    }

    public void onEvent(GraphEvent event) {
        DebugLog.print("read " + event.getData());
    }
}
