/*
 * Helpers shared by the Robolectric tests: they reset static database and view model state,
 * register fake launcher apps with the shadow package manager, and poll conditions while draining
 * the main looper. Repository and Rx work finishes on other threads, and its results reach views
 * only after queued main-thread callbacks run. For that reason tapSettingsRow, settingsListShown
 * and the tests themselves all go through await. currentScreen and settingsHome read the nav
 * host's primary navigation fragment, so they reflect whichever destination navigation made
 * primary most recently.
 */
package com.az.launcheralo;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheralo.R;
import com.az.launcheralo.activities.ConfigLerActivity;
import com.az.launcheralo.data.room_sqlite.MyRoomDatabase;
import com.az.launcheralo.fragment.config.HomeFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** Test helpers: launcher apps installed through the package manager's shadow, and waiting for Rx work. */
public final class TestApps {

    private TestApps() {
    }

    /**
     * Drops the shared database of an earlier test's application, and the view model factory that
     * keeps that application (view models would open its database again); call it before each test.
     */
    public static void resetDatabase() {
        // The database is a static singleton that outlives each test's Application. Closing and
        // clearing it makes the next access build a fresh database for the new application, so
        // rows from one test never reach the next.
        if (MyRoomDatabase.instance != null) {
            MyRoomDatabase.instance.close();
            MyRoomDatabase.instance = null;
        }
        // The field is named as a string, so it must match the private static in the androidx
        // class; if it did not exist, setStaticField would throw and every test's setUp would
        // fail.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** Installs one launcher app per package, labelled "App <package>", with a MAIN/LAUNCHER activity. */
    public static void install(String... packages) {
        // All calls use the same shadow of the current application's package manager, so several
        // install calls in one test add up.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String pkg : packages) {
            // The activity class is the package name plus ".Main", for example
            // com.example.one.Main. The same component is used for the activity info and for the
            // intent filter, so MAIN/LAUNCHER queries resolve to it.
            ComponentName component = new ComponentName(pkg, pkg + ".Main");
            ApplicationInfo app = new ApplicationInfo();
            app.packageName = pkg;
            app.nonLocalizedLabel = "App " + pkg;
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = pkg;
            activity.name = component.getClassName();
            // The activity and its application share one label, so code reading either one sees
            // "App com.example.one".
            activity.nonLocalizedLabel = app.nonLocalizedLabel;
            activity.applicationInfo = app;
            activity.exported = true;
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = app;
            pm.installPackage(info);
            // The activity is registered before its intent filter is attached to the same
            // component.
            pm.addOrUpdateActivity(activity);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds; other threads do the Rx io work. */
    public static boolean await(BooleanSupplier condition) {
        // The deadline uses nanoTime, so wall-clock changes can neither stretch nor cut the
        // 10-second limit.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            // The looper is drained before each check so that posted results, such as observer
            // callbacks and layout passes, have landed when the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Returns as soon as the condition holds; callers assert on the boolean.
            if (condition.getAsBoolean()) return true;
            try {
                // A 20 ms pause gives the io threads time between checks, which allows at most
                // about 500 rounds within the limit.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and reports false, the same as a timeout.
                return false;
            }
        }
        return false;
    }

    /** The settings home screen shown in the activity's nav host. */
    public static HomeFragment settingsHome(ConfigLerActivity activity) {
        // Finds the NavHostFragment by its container id; the visible screen is the primary
        // navigation fragment of its child manager. The cast throws ClassCastException when
        // another destination is current.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the settings row at the position (0 preview … 8 about) once the list shows it. */
    public static void tapSettingsRow(ConfigLerActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.nav_host_fragment).findViewById(R.id.rv_config);
        // Waits for all nine rows to be bound. The result is ignored here; if the list never
        // fills, the later wait for the row's holder throws instead.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        // Scrolling first gives an off-screen row a view holder, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        if (!await(() -> list.findViewHolderForAdapterPosition(position) != null)) {
            throw new AssertionError("row " + position + " not shown");
        }
        // The holder is looked up again because the await lambda cannot hand it back.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again applies the navigation or dialog that the click posted before the caller
        // inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity's nav host shows now. */
    public static Fragment currentScreen(ConfigLerActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the nav host shows the settings list again, its nine rows laid out. */
    public static boolean settingsListShown(ConfigLerActivity activity) {
        return await(() -> {
            // The list is looked up on every check because returning to the settings screen
            // inflates a new view; it is null while another screen shows.
            RecyclerView list = activity.findViewById(R.id.rv_config);
            // A list that is attached but not yet laid out (no children) does not count as shown.
            return currentScreen(activity) instanceof HomeFragment && list != null
                    && list.getAdapter().getItemCount() == 9 && list.getChildCount() > 0;
        });
    }
}
