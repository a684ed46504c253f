/*
 * Every dock getter builds an implicit intent and asks PackageManager, through resolvePackage,
 * which package would handle it. The open, share and send methods start system activities from the
 * given activity. Each of these needs an activity that handles its intent; otherwise startActivity
 * throws ActivityNotFoundException. One lazily created instance serves all callers.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;

/**
 * The packages that handle the phone's usual dock intents, and the system pages the settings
 * open. A dock package is "" when nothing handles its intent.
 */
public class DefaultPackages {
    private static DefaultPackages instance;

    public static synchronized DefaultPackages getInstance() {
        if (instance == null) instance = new DefaultPackages();
        return instance;
    }

    /**
     * resolveActivity with no flags returns the best match. When several apps handle the intent
     * and none is set as default, Android returns its chooser, so the package can be the
     * platform's own package and not an app. The launcher test registers a resolver for
     * ACTION_DIAL only, so the other intents resolve to nothing there.
     */
    private String resolvePackage(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
    }

    /** Dialer. */
    public String getFirstDockPackage(Context context) {
        return resolvePackage(context, new Intent(Intent.ACTION_DIAL));
    }

    /** Messages. */
    public String getSecondDockPackage(Context context) {
        // An "sms:" URI with no number matches the SENDTO filters of messaging apps without naming
        // a recipient.
        return resolvePackage(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:")));
    }

    /** Browser. */
    public String getThirdDockPackage(Context context) {
        return resolvePackage(context, new Intent(Intent.ACTION_VIEW, Uri.parse("http://")));
    }

    /** Camera. */
    public String getFourthDockPackage(Context context) {
        return resolvePackage(context, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    /** Contacts. */
    public String getFifthDockPackage(Context context) {
        return resolvePackage(context, new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
    }

    /** E-mail. */
    public String getSixthDockPackage(Context context) {
        return resolvePackage(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    }

    /** Gallery. */
    public String getSeventhDockPackage(Context context) {
        // setDataAndType is needed because setData and setType each clear the other's value.
        return resolvePackage(context, new Intent(Intent.ACTION_VIEW)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"));
    }

    /** Settings. */
    public String getEighthDockPackage(Context context) {
        return resolvePackage(context, new Intent(Settings.ACTION_SETTINGS));
    }

    public void openNotificationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /**
     * The system's page for choosing the home app.
     */
    public void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    /**
     * createChooser makes the user pick an app each time, with the title shown above the list.
     */
    public void shareText(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public void sendEmail(Activity activity, String title, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // EXTRA_EMAIL must be a String array. The "mailto:" data limits the choice to e-mail apps.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
