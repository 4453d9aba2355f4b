/*
 * Graph listener that prints each event's data to the debug log, prefixed with "written ".
 */
package app.graphml.labels;

import app.event.GraphEvent;
import app.event.GraphListener;
import app.util.DebugLog;

class WriteEventHandler implements GraphListener {
    WriteEventHandler(GraphMLIOHandler handler) {
    }

    public void onEvent(GraphEvent event) {
        DebugLog.print("written " + event.getData());
    }
}
