package app.table;

/** The label part a port style gets when its map has none. */
public class DefaultLabelSettings implements LabelConfig {
}
