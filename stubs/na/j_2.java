// Stands in for FirebaseRemoteConfig (firebase-config is not served): no network, values are the defaults the app sets.
package na;

import java.util.HashMap;
import java.util.Map;

import r7.Task;

public class j_2 {

    private static final j_2 INSTANCE = new j_2();

    private final Map<String, Object> defaults = new HashMap<>();

    /**
     * getInstance: the one instance.
     */
    public static j_2 k() {
        return INSTANCE;
    }

    /**
     * setConfigSettingsAsync: there is nothing to set.
     */
    public void u(o_2 settings) {
    }

    /**
     * setDefaultsAsync: the values m() returns.
     */
    public synchronized void w(Map<String, Object> values) {
        defaults.putAll(values);
    }

    /**
     * fetchAndActivate: nothing is fetched; the task has finished successfully (activated: true).
     */
    public Task<Boolean> i() {
        return new Task<>();
    }

    /**
     * getString: the value's text, or "" for a key without a value.
     */
    public synchronized String m(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
