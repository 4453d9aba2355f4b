/*
 * A checked parse failure; GraphMLReader.read wraps it in an IOException.
 */
package app.graphml.core;

public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
