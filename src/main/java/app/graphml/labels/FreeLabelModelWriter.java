/*
 * Handles the FreeLabelModel element through OwnElementIO for writing.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class FreeLabelModelWriter extends OwnElementIO {
    FreeLabelModelWriter() {
        super("FreeLabelModel");
    }
}
