/*
 * Handles the FreeLabelModel element through OwnElementIO for reading.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class FreeLabelModelReader extends OwnElementIO {
    FreeLabelModelReader() {
        super("FreeLabelModel");
    }
}
