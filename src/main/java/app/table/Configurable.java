package app.table;

/** Something with settings a user may change. */
public interface Configurable {
}
