/*
 * Groups small helpers behind one lazily created instance. They cover null-to-empty text, which
 * the converters use on every text field, a short toast, a file check, a device summary for
 * support mail, and two log helpers.
 */
package utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import com.google.android.gms.tasks.Task;

/**
 * Small text, file and message helpers shared by the screens and the view model. resolve, getText
 * and getValue return what they are given.
 */
public class KeyProvider {
    private static final String TAG = "KeyProvider";
    private static KeyProvider instance;

    public static synchronized KeyProvider getInstance() {
        if (instance == null) instance = new KeyProvider();
        return instance;
    }

    /**
     * For example, null gives "" and "abc" stays "abc".
     */
    public String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public boolean isNotEmpty(String text) {
        // Whitespace counts as text, so " " is not empty.
        return text != null && !text.isEmpty();
    }

    public String resolve(String text) {
        return text;
    }

    public String getText(String text) {
        return text;
    }

    public String getValue(String text) {
        return text;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public boolean fileExists(String path) {
        // The emptiness check comes first, so no File is ever built from null or "". An existing
        // directory also counts.
        return isNotEmpty(path) && new File(path).exists();
    }

    /**
     * The given text followed by the device's maker, model and Android version, for a support
     * e-mail.
     */
    public String getDeviceInfo(Context context, String text) {
        // For example, the text "Hi" gives "Hi", a blank line, the maker and model, then "Android
        // <release> (API <n>)", then the app's package name on the last line. A null text gives
        // the same result without the leading text.
        return orEmpty(text) + "\n\n" + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\n" + context.getPackageName();
    }

    public void handleTaskError(Context context, Task<?> task) {
        // Logs a warning that names the calling context's class.
        Log.w(TAG, "task failed in " + context.getClass().getSimpleName());
    }

    public void reportError(Context context, Exception e) {
        // Log.e with the exception also logs its stack trace.
        Log.e(TAG, "error in " + context.getPackageName(), e);
    }
}
