/*
 * Own-element IO constructed with the element name SliderLabelModel.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class SliderLabelModelReader extends OwnElementIO {
    SliderLabelModelReader() {
        super("SliderLabelModel");
    }
}
