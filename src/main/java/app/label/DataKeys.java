package app.label;

// Keys of the data providers a LabelingGraph may hold.
public final class DataKeys {
    // edge -> group; edges of one group count as one edge when labels are bound
    public static final Object IS_ON_KEY = new Object();
    public static final Object LABEL_OF_KEY = new Object();
    // label -> true when it keeps its current parameter
    public static final Object FIXED_KEY = new Object();

    private DataKeys() {
    }
}
