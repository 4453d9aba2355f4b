/*
 * Thin wrapper that sends debug text to the shared app logger at FINE level.
 */
package app.util;

public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String message) {
        Log.LOGGER.fine(message);
    }
}
