/*
 * Holds a node label's size as a box at the origin, its NodeLabelModel and its current parameter.
 * The parameter is null until it is set.
 */
package app.label;

import app.geom.Region;

public class NodeLabel {
    private final Region box;
    private final NodeLabelModel model;
    private Object parameter;

    public NodeLabel(double width, double height, NodeLabelModel model) {
        this.box = new Region(0, 0, width, height);
        this.model = model;
    }

    public NodeLabelModel getModel() {
        return model;
    }

    public Object getParameter() {
        return parameter;
    }

    public void setParameter(Object parameter) {
        this.parameter = parameter;
    }

    // the label's size; its place follows from the model and the parameter
    public Region getBox() {
        return box;
    }
}
