/*
 * Robolectric tests of the settings home screen's rows, each run on a fresh ConfigLerActivity
 * built after a database reset. openDialog taps a row and looks up the resulting dialog fragment
 * in the home fragment's child manager by its simple class name, so each dialog must be shown
 * there under that tag. Dialog buttons are checked through the intents they start, shared
 * preferences, toasts, or a WallpaperManager shadow that records the flags passed to setStream.
 * The last test calls the home fragment's navigation methods directly to show that a route not
 * valid from the current destination is refused with a message.
 */
package com.az.launcheralo.fragment.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.DialogActionsBinding;
import app.binding.ThreeButtonDialogBinding;
import app.binding.ThreeButtonPanelBinding;
import app.binding.TwoButtonEditDialogBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.TestApps;
import com.az.launcheralo.activities.ConfigLerActivity;
import com.az.launcheralo.activities.MainV3Activity;
import com.az.launcheralo.fragment.DialogAboutFragment;
import com.az.launcheralo.fragment.DialogCreateBrandNameFragment;
import com.az.launcheralo.fragment.DialogVideoTutorialFragment;
import com.az.launcheralo.fragment.DialogWallpaperFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ConfigLerActivity activity;

    @Before
    public void setUp() {
        TestApps.resetDatabase();
        activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
    }

    private <T extends DialogFragment> T openDialog(int row, Class<T> type) {
        TestApps.tapSettingsRow(activity, row);
        HomeFragment home = TestApps.settingsHome(activity);
        // tapSettingsRow has already idled the looper, so the fragment exists by now. A null or a
        // failed cast here means the row opened something else.
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        return type.cast(dialog);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean toastShown(int message) {
        // Polls because the toast may follow background work; only the latest toast is compared.
        return TestApps.await(() -> activity.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void previewSendsUpdateFinishesAndStartsMainOnce() {
        // Row 0 is the preview.
        TestApps.tapSettingsRow(activity, 0);
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.az.launcheraloACTION_UPDATE_TO_MAIN_ACTIVITY".equals(i.getAction())));
        assertTrue(activity.isFinishing());
        assertEquals(MainV3Activity.class.getName(), nextStarted().getComponent().getClassName());
        // Exactly one activity start: a second read of the started-activity queue finds nothing.
        assertNull(nextStarted());
    }

    @Test
    public void brandNameCreateSavesTypedNameAndCancelSavesNothing() {
        SharedPreferences preferences = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // Row 1 opens the brand name dialog; the positive button stores the field text under
        // brand_name in app_preferences.
        TwoButtonEditDialogBinding dialog = TwoButtonEditDialogBinding.bind(openDialog(1, DialogCreateBrandNameFragment.class).requireView());
        dialog.inputField.setText("Acme");
        dialog.positiveButton.performClick();
        assertEquals("Acme", preferences.getString("brand_name", null));
        dialog = TwoButtonEditDialogBinding.bind(openDialog(1, DialogCreateBrandNameFragment.class).requireView());
        dialog.inputField.setText("Other");
        // The negative button leaves the stored value unchanged, so "Other" is never written.
        dialog.negativeButton.performClick();
        assertEquals("Acme", preferences.getString("brand_name", null));
    }

    @Implements(WallpaperManager.class)
    public static class WpShadow {
        /**
         * A static field, so each test must reset it before reading it.
         */
        static int which;

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            return ReflectionHelpers.callConstructor(WallpaperManager.class);
        }

        @Implementation
        protected int setStream(InputStream in, Rect crop, boolean allowBackup, int which) {
            WpShadow.which = which;
            return 1;
        }
    }

    @Test
    @Config(shadows = WpShadow.class)
    public void wallpaperAppliesStoredFileOrShowsMessageAndEnableStoresPreference() throws Exception {
        // Reset so that a value left over from an earlier call cannot satisfy the checks below.
        WpShadow.which = 0;
        // Row 4 is the wallpaper row. With no wallpaper.png in the files directory, applying shows
        // msg_no_wallpaper and never calls setStream, so which stays 0.
        DialogActionsBinding.bind(openDialog(4, DialogWallpaperFragment.class).requireView()).positiveButton.performClick();
        assertTrue(toastShown(R.string.msg_no_wallpaper));
        assertEquals(0, WpShadow.which);
        // Any bytes will do, because the shadow never reads the stream.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "wallpaper.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        DialogActionsBinding.bind(openDialog(4, DialogWallpaperFragment.class).requireView()).positiveButton.performClick();
        // With the file present, applying passes flags that include the system wallpaper.
        assertTrue((WpShadow.which & WallpaperManager.FLAG_SYSTEM) != 0);
        // The negative button stores wallpaper_enabled=true and shows its own message.
        DialogActionsBinding.bind(openDialog(4, DialogWallpaperFragment.class).requireView()).negativeButton.performClick();
        assertTrue(activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("wallpaper_enabled", false));
        assertTrue(toastShown(R.string.msg_wallpaper_enabled));
    }

    @Test
    public void videoTutorialButtonsOpenTheirRemoteLinks() {
        Map<String, Object> links = new HashMap<>();
        links.put("key_vd_un_launcheralo", "https://localhost/un");
        links.put("key_vd_set_launcheralo", "https://localhost/set");
        links.put("key_vd_cb_launcheralo", "https://localhost/cb");
        // Each tutorial button has its own remote config key; row 7 opens the dialog, and each
        // button starts a view of its own link.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(links);
        ThreeButtonPanelBinding.bind(openDialog(7, DialogVideoTutorialFragment.class).requireView()).firstButton.performClick();
        assertEquals("https://localhost/un", nextStarted().getDataString());
        ThreeButtonPanelBinding.bind(openDialog(7, DialogVideoTutorialFragment.class).requireView()).secondButton.performClick();
        assertEquals("https://localhost/set", nextStarted().getDataString());
        ThreeButtonPanelBinding.bind(openDialog(7, DialogVideoTutorialFragment.class).requireView()).thirdButton.performClick();
        assertEquals("https://localhost/cb", nextStarted().getDataString());
    }

    @Test
    public void aboutRatesSharesAndContacts() {
        Map<String, Object> email = new HashMap<>();
        email.put("email_v2", "dev@localhost");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(email);
        // Row 8 is about; the positive button opens a view of this app's details page.
        ThreeButtonDialogBinding.bind(openDialog(8, DialogAboutFragment.class).requireView()).positiveButton.performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("details?id=com.az.launcheralo"));

        ThreeButtonDialogBinding.bind(openDialog(8, DialogAboutFragment.class).requireView()).negativeButton.performClick();
        // Share and email may be wrapped in a chooser; unwrapChooser returns the inner intent
        // either way.
        Intent share = unwrapChooser(nextStarted());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.az.launcheralo"));

        ThreeButtonDialogBinding.bind(openDialog(8, DialogAboutFragment.class).requireView()).neutralButton.performClick();
        Intent mail = unwrapChooser(nextStarted());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"dev@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is the email_subject format filled with the app name and then the topic.
        assertEquals(String.format(activity.getString(R.string.email_subject), activity.getString(R.string.app_name), activity.getString(R.string.email_topic)),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body includes the device model.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(Build.MODEL));
    }

    private static Intent unwrapChooser(Intent intent) {
        // Intents that are not choosers are returned unchanged.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void navigationNotValidFromCurrentDestinationShowsMessage() {
        HomeFragment home = TestApps.settingsHome(activity);
        // Moves from home to the shortcut destination; the idle below lets the navigation finish.
        home.navigateToShortcutApps();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navigation = NavHostFragment.findNavController(home);
        assertEquals(R.id.shortcut, navigation.getCurrentDestination().getId());
        // The hide-apps route is not available from the shortcut destination, so the call shows
        // msg_navigation_failed and the destination stays the same.
        home.navigateToHideApps();
        assertTrue(toastShown(R.string.msg_navigation_failed));
        assertEquals(R.id.shortcut, navigation.getCurrentDestination().getId());
    }
}
