/*
 * A single shared instance runs three actions for an activity. Rating is delegated to AppNavigator
 * with the app's own package, and link and wallpaper failures are logged through Analytics rather
 * than thrown.
 */
package helpers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Actions of the settings rows: rating the app, opening a link, setting the wallpaper.
 */
public class ActionHelper {
    private static final ActionHelper INSTANCE = new ActionHelper();

    public static ActionHelper getInstance() {
        return INSTANCE;
    }

    public void rateApp(Activity activity) {
        AppNavigator.getInstance().openAppPage(activity);
    }

    /**
     * A link that nothing on the phone can open does nothing.
     */
    public void openLink(String url, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; the message goes to the log and the user sees
            // nothing.
            Analytics.getInstance().log("openLink: " + e.getMessage());
        }
    }

    public void setWallpaper(Activity activity, String file) {
        // The file path is opened directly, and try-with-resources closes the stream whether or
        // not setting the wallpaper succeeds.
        try (InputStream stream = new FileInputStream(file)) {
            WallpaperManager.getInstance(activity).setStream(stream);
        } catch (IOException e) {
            // A missing file or a failed write leaves the current wallpaper unchanged and is only
            // logged.
            Analytics.getInstance().log("setWallpaper: " + e.getMessage());
        }
    }
}
