package app.label.place;

// Base of the layout runs.
public abstract class Layout {
}
