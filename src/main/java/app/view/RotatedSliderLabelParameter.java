package app.view;

// The parameter of the rotated slider model: the segment, the ratio along it and the side.
public class RotatedSliderLabelParameter {
    private final int segment;
    private final double ratio;
    private final boolean invertingSign;

    public RotatedSliderLabelParameter(int segment, double ratio, boolean invertingSign) {
        this.segment = segment;
        this.ratio = ratio;
        this.invertingSign = invertingSign;
    }

    public int getSegment() {
        return segment;
    }

    public double getRatio() {
        return ratio;
    }

    public boolean isInvertingSign() {
        return invertingSign;
    }
}
