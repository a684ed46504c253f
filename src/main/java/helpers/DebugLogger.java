/*
 * Each message goes to the debug log under the tag DebugLogger, with no filtering or buffering.
 */
package helpers;

import android.util.Log;

/**
 * Logs debug steps to the system log.
 */
public class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.d("DebugLogger", msg);
    }
}
