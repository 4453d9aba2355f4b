/*
 * Holds an edge label's size as a box at the origin, together with its model, its placement
 * descriptor and its current parameter. The parameter stays null until setParameter is called.
 */
package app.label;

import app.geom.Region;

public class EdgeLabel {
    private final Region box;
    private final ModelParameter model;
    private final PlacementDescriptor descriptor;
    /**
     * The labeler stores the chosen candidate's parameter here, and that parameter is meant for
     * getModel().getPlacement.
     */
    private Object parameter;

    public EdgeLabel(double width, double height, ModelParameter model, PlacementDescriptor descriptor) {
        this.box = new Region(0, 0, width, height);
        this.model = model;
        this.descriptor = descriptor;
    }

    public ModelParameter getModel() {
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

    public PlacementDescriptor getDescriptor() {
        return descriptor;
    }
}
