package app.layout;

// The parameter of the rotated discrete model: one position bit.
public class PositionParameter {
    private final int position;

    public PositionParameter(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
