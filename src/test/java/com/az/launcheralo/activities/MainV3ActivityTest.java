/*
 * Robolectric tests of the main launcher screen. They check the dock's seven chip slots and the
 * grid, both filled from stored apps, shortcuts and hidden apps, and the icon refresh on the
 * update broadcast. start installs the packages and inserts matching app rows itself, waiting
 * until they are stored, so the activity is built against a filled database. opened clicks a slot
 * and reads the intent it started to learn which package that slot holds.
 */
package com.az.launcheralo.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.binding.ButtonImageCardBinding;
import app.binding.ChipGroupBinding;
import app.binding.FormBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.TestApps;
import com.az.launcheralo.models.for_sql.AppsHideModel;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.LauncherRepository;

@RunWith(RobolectricTestRunner.class)
public class MainV3ActivityTest {
    /**
     * Created in setUp after resetDatabase, so it works on the fresh database.
     */
    private LauncherRepository repository;

    @Before
    public void setUp() {
        TestApps.resetDatabase();
        repository = new LauncherRepository(RuntimeEnvironment.getApplication());
    }

    private MainV3Activity start(String... packages) {
        TestApps.install(packages);
        // Rows are inserted directly, using the same "App <package>" names that TestApps.install
        // gives the labels.
        repository.insertApps(Stream.of(packages).map(pkg -> {
            OneAppModel app = new OneAppModel();
            app.packageApp = pkg;
            app.nameApp = "App " + pkg;
            return app;
        }).collect(Collectors.toList()));
        // Waits for every row so the activity's first load sees all the apps.
        assertTrue(TestApps.await(() -> repository.observeApps().blockingFirst().size() == packages.length));
        return Robolectric.buildActivity(MainV3Activity.class).setup().get();
    }

    /** Taps the view and returns the package of the activity it started, or null. */
    private static String opened(MainV3Activity activity, ImageView view) {
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A slot without an app starts nothing, so null marks an empty slot.
        return intent == null ? null : intent.getComponent().getPackageName();
    }

    @Test
    public void dockFillsSlotsWithAppsAndGridLeavesHiddenOut() {
        // Hidden before start, so com.example.c is already hidden at the activity's first load.
        repository.insertHiddenApp(new AppsHideModel("com.example.c"));
        MainV3Activity activity = start("com.example.a", "com.example.b", "com.example.c");
        ChipGroupBinding dock = activity.binding.actionRow.body.secondRow.footer;
        ButtonImageCardBinding[] chips = {dock.chipOne, dock.chipTwo, dock.chipThree, dock.chipFour,
                dock.chipFive, dock.chipSix, dock.chipSeven};
        // Three shortcuts are created even though c is hidden: the dock shows all three apps,
        // while the grid leaves c out.
        assertTrue(TestApps.await(() -> repository.getShortcuts().size() == 3
                && Stream.of(chips).filter(chip -> chip.imageView.getDrawable() != null).count() == 3));

        String[] stored = new String[chips.length];
        // Each shortcut is placed by its indexShortcut; for example, index 2 holding com.example.b
        // sets stored[2]. The four unused slots stay null, matching chips that start nothing.
        for (SqlShortcut_V1Model shortcut : repository.getShortcuts()) stored[shortcut.indexShortcut] = shortcut.pkgShortcut;
        List<String> dockApps = new ArrayList<>();
        for (ButtonImageCardBinding chip : chips) dockApps.add(opened(activity, chip.imageView));
        // Every chip must open exactly the package stored for its index, empty slots included.
        assertArrayEquals(stored, dockApps.toArray());
        // Sorted so the test does not fix which app lands at which index.
        assertEquals(List.of("com.example.a", "com.example.b", "com.example.c"), dockApps.stream().filter(p -> p != null).sorted().collect(Collectors.toList()));

        FormBinding grid = activity.binding.actionRow.body.firstRow;
        // With c hidden, only the first two grid cells get icons and the third stays empty.
        assertTrue(TestApps.await(() -> grid.value3.imageView.getDrawable() == null && grid.value2.imageView.getDrawable() != null));
        assertEquals("com.example.a", opened(activity, grid.value1.imageView));
        assertEquals("com.example.b", opened(activity, grid.value2.imageView));
        assertEquals(null, opened(activity, grid.value3.imageView));
    }

    @Test
    public void updateBroadcastShowsAnIconSavedSince() throws IOException {
        MainV3Activity activity = start("com.example.a", "com.example.b");
        ImageView slot = activity.binding.actionRow.body.firstRow.value1.imageView;
        assertTrue(TestApps.await(() -> slot.getDrawable() != null));
        // No icon file exists yet, so the slot shows the fallback drawable.
        assertEquals(R.drawable.ic_app_fallback, shadowOf(slot.getDrawable()).getCreatedFromResId());
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "com.example.a.png"))) {
            // A 4x4 PNG saved as <package>.png serves as the app's icon file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // After this broadcast the activity reloads the slot and picks up the new file in place of
        // the fallback.
        activity.sendBroadcast(new Intent("com.az.launcheraloACTION_UPDATE_TO_MAIN_ACTIVITY"));
        assertTrue(TestApps.await(() -> shadowOf(slot.getDrawable()).getCreatedFromResId() != R.drawable.ic_app_fallback));
    }
}
