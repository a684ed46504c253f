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

import com.az.launcheralo.data.room_sqlite.MyRoomDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Test helpers: launcher apps installed through the package manager's shadow, and waiting for Rx work. */
public final class TestApps {

    private TestApps() {
    }

    /** Drops the shared database of an earlier test's application; call it before each test. */
    public static void resetDatabase() {
        if (MyRoomDatabase.instance != null) {
            MyRoomDatabase.instance.close();
            MyRoomDatabase.instance = null;
        }
    }

    /** Installs one launcher app per package, labelled "App <package>", with a MAIN/LAUNCHER activity. */
    public static void install(String... packages) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String pkg : packages) {
            ComponentName component = new ComponentName(pkg, pkg + ".Main");
            ApplicationInfo app = new ApplicationInfo();
            app.packageName = pkg;
            app.nonLocalizedLabel = "App " + pkg;
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = pkg;
            activity.name = component.getClassName();
            activity.nonLocalizedLabel = app.nonLocalizedLabel;
            activity.applicationInfo = app;
            activity.exported = true;
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = app;
            pm.installPackage(info);
            pm.addOrUpdateActivity(activity);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds; other threads do the Rx io work. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
