package app.layout;

// The preferred placement of a label.
public class PlacementDescriptor {
}
