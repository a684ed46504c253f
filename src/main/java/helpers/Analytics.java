/*
 * Every event goes to the debug log under the tag Analytics, and nowhere else.
 */
package helpers;

import android.util.Log;

/**
 * Logs the screens' events to the system log.
 */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void log(String event) {
        Log.d("Analytics", event);
    }
}
