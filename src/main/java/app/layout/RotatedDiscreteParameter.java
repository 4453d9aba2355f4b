/*
 * Holds the settings of the rotated discrete model: a candidate mask fixed at construction, plus
 * rotation, flipping and segment-relative flags and an angle and distance that can be set later.
 * These start as false or zero. findBestParameter is not overridden, so it returns null for every
 * location.
 */
package app.layout;

// The rotated discrete edge-label model: the candidate positions of its mask, at an angle and a distance.
public class RotatedDiscreteParameter implements ModelParameter {
    private final int candidateMask;
    private boolean autoRotation, autoFlipping, relativeToSegment;
    private double angle, distance;

    public RotatedDiscreteParameter(int candidateMask) {
        this.candidateMask = candidateMask;
    }

    public int getCandidateMask() {
        return candidateMask;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isPositionRelativeToSegment() {
        return relativeToSegment;
    }

    public void setPositionRelativeToSegment(boolean b) {
        relativeToSegment = b;
    }
}
