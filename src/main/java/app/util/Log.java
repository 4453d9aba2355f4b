/*
 * Holds the one named "app" logger that every logging helper here writes to.
 */
package app.util;

import java.util.logging.Logger;

public final class Log {
    public static final Logger LOGGER = Logger.getLogger("app");

    private Log() {
    }

    public static void warn(String message) {
        LOGGER.warning(message);
    }
}
