/*
 * Own-element IO constructed with the element name SliderLabelModel.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class SliderLabelModelWriter extends OwnElementIO {
    SliderLabelModelWriter() {
        super("SliderLabelModel");
    }
}
