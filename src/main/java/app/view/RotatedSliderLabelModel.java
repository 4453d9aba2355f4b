/*
 * Holds the settings of a rotated slider edge-label model: a fixed mode byte plus mutable
 * distance, angle and three flags, all read and written through plain getters and setters.
 */
package app.view;

import app.layout.ModelParameter;

// The rotated slider edge-label model; mode 0 centre, 1 side, 2 single side slider.
public class RotatedSliderLabelModel implements ModelParameter {
    /**
     * Final and set only by the constructor, so the slider kind cannot change after creation.
     */
    private final byte mode;
    /**
     * These flags start false until a setter is called.
     */
    private boolean autoRotation, autoFlipping, relativeToEdge;
    /**
     * Both start at 0.0 until set.
     */
    private double distance, angle;

    public RotatedSliderLabelModel(byte mode) {
        this.mode = mode;
    }

    public byte getMode() {
        return mode;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isAutoRotationEnabled() {
        return autoRotation;
    }

    public void setAutoRotationEnabled(boolean b) {
        autoRotation = b;
    }

    public boolean isAutoFlippingEnabled() {
        return autoFlipping;
    }

    public void setAutoFlippingEnabled(boolean b) {
        autoFlipping = b;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public boolean isDistanceRelativeToEdge() {
        return relativeToEdge;
    }

    public void setDistanceRelativeToEdge(boolean b) {
        relativeToEdge = b;
    }
}
