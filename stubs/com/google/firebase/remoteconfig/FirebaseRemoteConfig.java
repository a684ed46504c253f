// Stands in for FirebaseRemoteConfig (firebase-config is not served): no network, values are the defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    /**
     * The one instance.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * There is nothing to set.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * The values getString returns.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /**
     * Nothing is fetched; the task has finished successfully (activated: true).
     */
    public Task<Boolean> fetchAndActivate() {
        // Always true without contacting a server; the SDK gives false when the fetch activated
        // nothing new.
        return Tasks.forResult(true);
    }

    /**
     * The value's text, or "" for a key without a value.
     */
    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
