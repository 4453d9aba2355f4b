package app.table;

/** The default path calculator of a mode. */
public class DefaultCalculator implements PathCalculator {
}
