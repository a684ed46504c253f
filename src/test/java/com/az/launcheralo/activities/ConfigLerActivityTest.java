/*
 * Robolectric tests of the settings activity. They cover the first-run load of installed launcher
 * apps into the database and storing remote filters only for installed packages. They also cover
 * the update dialog driven by remote config values, the lock, notification and top-button actions,
 * and two static emitter helpers. Each test starts from a fresh database, and any fake packages
 * are installed before the activity is built so that its first load sees them. Results are then
 * polled with TestApps.await, because the loading runs on background threads.
 */
package com.az.launcheralo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitledButtonBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.TestApps;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.utils.MyDeviceAdminReceiver;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import enums.ShortcutType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import repository.LauncherRepository;

@RunWith(RobolectricTestRunner.class)
public class ConfigLerActivityTest {

    @Before
    public void setUp() {
        TestApps.resetDatabase();
    }

    @Test
    public void firstRunStoresLauncherAppsWithIcons() {
        // Three packages are installed and exactly three rows are expected below, so every
        // MAIN/LAUNCHER app must be stored once.
        TestApps.install("com.example.one", "com.example.two", "com.android.chrome");
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.nav_host_fragment).findViewById(R.id.rv_config);
        // Nine rows means the settings list is fully bound before the database is read.
        assertTrue(TestApps.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9));
        // This second repository over the same application reads the same singleton database the
        // activity wrote to.
        LauncherRepository repository = new LauncherRepository(activity.getApplication());
        // Polled because app rows are written asynchronously; blockingFirst takes the observable's
        // current emission.
        assertTrue(TestApps.await(() -> repository.observeApps().blockingFirst().size() == 3));
        List<OneAppModel> apps = repository.observeApps().blockingFirst();
        assertEquals("App com.example.one", apps.stream().filter(a -> a.packageApp.equals("com.example.one")).findFirst().get().nameApp);
        // Each app's icon is saved in the files directory under its package name, for example
        // com.example.two.png.
        assertTrue(new File(activity.getFilesDir(), "com.example.two.png").exists());
        // The progress row is visible here, before any shortcut exists.
        assertEquals(View.VISIBLE, activity.binding.progressRow.containerLayout.getVisibility());
        // The first child of the primary frame is an ad banner view.
        assertTrue(activity.binding.primaryFrame.getChildAt(0) instanceof AdView);
        repository.saveShortcut("com.android.chrome", ShortcutType.INDEX_F7_0);
        // Saving a single shortcut at INDEX_F7_0 is enough to hide the progress row.
        assertTrue(TestApps.await(() -> activity.binding.progressRow.containerLayout.getVisibility() == View.INVISIBLE));
    }

    @Test
    public void remoteDataStoresFiltersOfInstalledAppsOnly() {
        // Three packages are installed, but the expected counts (one icon filter, one special icon
        // filter, two category filters) cover only chrome and dialer; com.example.other gets no
        // rows.
        TestApps.install("com.android.chrome", "com.android.dialer", "com.example.other");
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        LauncherRepository repository = new LauncherRepository(activity.getApplication());
        // The three tables are written asynchronously and possibly at different times, so one poll
        // checks all of them together.
        assertTrue(TestApps.await(() -> repository.observeIconFilters().blockingFirst().size() == 1
                && repository.observeSpecialIconFilters().blockingFirst().size() == 1
                && repository.observeCategoryFilters().blockingFirst().size() == 2));
        assertEquals("com.android.chrome", repository.observeIconFilters().blockingFirst().get(0).packageApp);
        assertEquals("com.android.dialer", repository.observeSpecialIconFilters().blockingFirst().get(0).packageApp);
        // Categories are compared as a set of "package category" strings, so row order does not
        // matter.
        assertEquals(Set.of("com.android.chrome Internet", "com.android.dialer Communication"),
                repository.observeCategoryFilters().blockingFirst().stream().map(c -> c.packageApp + " " + c.idCtPent).collect(Collectors.toSet()));
    }

    @Test
    public void updateCheckShowsForcedOrOptionalDialogOnlyForServerValues() {
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        // With no remote values set, idling the looper must leave no dialog on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // A package name that differs from this app's makes the check point the user at that
        // package.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("package_com_az_launcheralo", "com.example.next"));
        activity.checkVersionAndPackage();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a market details intent for the package named in remote
        // config and finishes the activity.
        assertEquals("market://details?id=com.example.next", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // A second activity, this time with a server version of 7: the dialog shows
        // dial_desc_update and its button targets this app's own package.
        ConfigLerActivity forced = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("version_server_com_az_launcheralo", "7"));
        forced.checkVersionAndPackage();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read through the platform view id android.R.id.message.
        assertEquals(forced.getString(R.string.dial_desc_update), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.az.launcheralo", shadowOf(forced).getNextStartedActivity().getDataString());
        assertTrue(forced.isFinishing());
    }

    @Test
    public void lockRowRequestsAdminThenTurnsOnAndWithAdminRemovesIt() {
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        // Row 5 is the lock row. Without an active admin, tapping it starts a for-result request
        // for device admin rights.
        TestApps.tapSettingsRow(activity, 5);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        // Returning RESULT_OK to that request makes the activity show device_admin_enabled and
        // check the row's button.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(TestApps.await(() -> activity.getString(R.string.device_admin_enabled).equals(ShadowToast.getTextOfLatestToast())
                && lockRow(activity).isChecked()));

        ComponentName admin = new ComponentName(activity, MyDeviceAdminReceiver.class);
        DevicePolicyManager policies = activity.getSystemService(DevicePolicyManager.class);
        // With the admin now active in the shadow policy manager, a second tap removes it instead
        // of asking again.
        shadowOf(policies).setActiveAdmin(admin);
        TestApps.tapSettingsRow(activity, 5);
        // Checked right after the tap, with no wait, so the admin is removed inside the click
        // itself.
        assertFalse(policies.isAdminActive(admin));
        assertTrue(TestApps.await(() -> !lockRow(activity).isChecked()));
    }

    private static MaterialButton lockRow(ConfigLerActivity activity) {
        // Callers reach this only after tapSettingsRow has scrolled row 5 into view; until then
        // the holder lookup would return null.
        RecyclerView list = activity.findViewById(R.id.nav_host_fragment).findViewById(R.id.rv_config);
        return TitledButtonBinding.bind(list.findViewHolderForAdapterPosition(5).itemView).actionButton;
    }

    @Test
    public void notificationsRowOpensListenerSettings() {
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        // Row 6 starts the system notification listener settings.
        TestApps.tapSettingsRow(activity, 6);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void topButtonOpensHomeAppSettings() {
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        // The top button belongs to the home fragment's own binding, not to a list row.
        TestApps.settingsHome(activity).binding.actionButton.performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void nullAppListAndEmptyTitleFailTheirEmitters() {
        // Driven with hand-made emitters: a null app list fails the Single with message "Empty".
        // test() subscribes at once, so the error is checked without waiting.
        Single.<String[]>create(emitter -> ConfigLerActivity.resolveAppNames(null, emitter)).test()
                .assertError(e -> "Empty".equals(e.getMessage()));
        // An empty title fails the Completable with "Title Empty".
        Completable.create(emitter -> ConfigLerActivity.validateTitle("", emitter)).test()
                .assertError(e -> "Title Empty".equals(e.getMessage()));
    }
}
