package app.table;

/** A part of a RealizerConfig. */
public interface StyleConfig {
}
