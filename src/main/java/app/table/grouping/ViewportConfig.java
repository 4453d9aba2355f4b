package app.table.grouping;

/** A part of a RealizerConfig. */
public interface ViewportConfig {
}
