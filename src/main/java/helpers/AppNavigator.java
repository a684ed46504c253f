/*
 * Builds a store details link from a package name; openAppPage uses the app's own package.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store pages: the store app when one handles market links, else the web page.
 */
public class AppNavigator {
    private static final AppNavigator INSTANCE = new AppNavigator();

    public static AppNavigator getInstance() {
        return INSTANCE;
    }

    public void openAppPage(Activity activity) {
        openPackagePage(activity, activity.getPackageName());
    }

    public void openPackagePage(Activity activity, String packageName) {
        try {
            // Tries the market scheme first; when no app handles it, the same details page is
            // opened as a web link instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
