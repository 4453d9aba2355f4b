package app.table;

/** A part of a port style configuration. */
public interface PortContainsTest {
}
