/*
 * Robolectric tests of the shortcut screen that opens from the settings list of ConfigLerActivity.
 * setUp clears the database and installs Glide with a global listener that records, per image
 * view, the model of its last successful load. It then installs seven packages, starts the
 * activity, waits until the repository lists all seven, and opens the screen. The tests click
 * through the bound views and read `shown` to see which icon each slot ended up with. tearDown
 * removes the Glide instance so the next setUp installs its own listener.
 */
package com.az.launcheralo.fragment.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ConfigLauncherAdapter;

import app.binding.ExpandableCardBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.TestApps;
import com.az.launcheralo.activities.ConfigLerActivity;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import repository.LauncherRepository;

@RunWith(RobolectricTestRunner.class)
public class ShortcutAppsForConfigLerFragmentTest {
    /**
     * Boxed so equals can match it against the Object model in shown, where a loaded resource id
     * arrives as an Integer.
     */
    private static final Integer FALLBACK_ICON = R.drawable.ic_app_fallback;

    /** What each image view was last shown by Glide: the file, resource id or link it loaded. */
    private final Map<View, Object> shown = new ConcurrentHashMap<>();
    private ConfigLerActivity activity;
    /**
     * Bound to the opened fragment's root view in setUp; every click and visibility check in the
     * tests goes through it.
     */
    private ExpandableCardBinding binding;

    @Before
    public void setUp() {
        // Runs first so shortcuts saved by an earlier test cannot show up in this one's slots or
        // queries.
        TestApps.resetDatabase();
        // Initialised before the activity is built so the screen's first icon loads already pass
        // through the recording listener.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                // Nothing is recorded on failure, so a failed load leaves the view's previous
                // entry in shown.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                // Only view targets have a view to key on; a later load into the same view
                // overwrites, so the map keeps the last model.
                if (target instanceof ViewTarget) shown.put(((ViewTarget<?, ?>) target).getView(), model);
                // Returning false lets Glide still put the resource on the target.
                return false;
            }
        }));
        TestApps.install("com.example.a1", "com.example.a2", "com.example.a3", "com.example.a4",
                "com.example.a5", "com.example.a6", "com.example.a7");
        activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        LauncherRepository repository = new LauncherRepository(activity.getApplication());
        // await returns false on timeout and the assert then fails; waiting here means the list is
        // complete before the screen opens.
        assertTrue(TestApps.await(() -> repository.observeApps().blockingFirst().size() == 7));
        binding = ExpandableCardBinding.bind(open(activity).requireView());
    }

    /**
     * Taps the settings row at index 2, waits until that screen is current and returns it; the
     * second test calls it again to reopen the screen.
     */
    private static ShortcutAppsForConfigLerFragment open(ConfigLerActivity activity) {
        TestApps.tapSettingsRow(activity, 2);
        assertTrue(TestApps.await(() -> TestApps.currentScreen(activity) instanceof ShortcutAppsForConfigLerFragment));
        return (ShortcutAppsForConfigLerFragment) TestApps.currentScreen(activity);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void slotTapOpensAppsAndAppTapSavesItThere() {
        ImageView slotOne = binding.chipsBinding.chipOne.imageView;
        // No shortcut is saved yet, so slot one shows the fallback icon.
        assertTrue(TestApps.await(() -> FALLBACK_ICON.equals(shown.get(slotOne))));
        View appsPanel = binding.sectionBinding.container;
        assertEquals(View.INVISIBLE, appsPanel.getVisibility());

        slotOne.performClick();
        assertEquals(View.VISIBLE, appsPanel.getVisibility());
        RecyclerView apps = binding.sectionBinding.itemList;
        // findViewHolderForAdapterPosition gives null until that row is laid out, so the wait
        // covers both the count and the bound row.
        assertTrue(TestApps.await(() -> apps.getAdapter().getItemCount() == 7 && apps.findViewHolderForAdapterPosition(2) != null));
        // Position 2 is expected to be com.example.a3, the third package installed.
        apps.findViewHolderForAdapterPosition(2).itemView.performClick();

        LauncherRepository repository = new LauncherRepository(activity.getApplication());
        // The save happens asynchronously, so the row is polled for.
        assertTrue(TestApps.await(() -> repository.getShortcuts().size() == 1));
        SqlShortcut_V1Model saved = repository.getShortcuts().get(0);
        assertEquals("com.example.a3", saved.pkgShortcut);
        // Slot one was tapped, so the shortcut is saved at index 0.
        assertEquals(0, saved.indexShortcut);
        assertEquals(activity.getString(R.string.msg_shortcut_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, appsPanel.getVisibility());
        // The expected icon is the file named after the package plus ".png" in the app's files
        // directory; File.equals compares paths.
        File icon = new File(activity.getFilesDir(), "com.example.a3.png");
        assertTrue(TestApps.await(() -> icon.equals(shown.get(slotOne))));
        // Read without waiting: slot two's first fallback load has to be recorded by now, and only
        // the tapped slot changes.
        assertEquals(FALLBACK_ICON, shown.get(binding.chipsBinding.chipTwo.imageView));
    }

    @Test
    public void closeBackAndUpReturnToTheSettingsList() {
        ImageView slotSeven = binding.chipsBinding.chipSeven.imageView;
        // Any recorded model means slot seven's icon has loaded and the chip is ready to be
        // clicked.
        assertTrue(TestApps.await(() -> shown.containsKey(slotSeven)));
        slotSeven.performClick();
        binding.sectionBinding.actionButton.performClick();
        assertEquals(View.INVISIBLE, binding.sectionBinding.container.getVisibility());

        binding.coverImage.performClick();
        assertTrue(TestApps.settingsListShown(activity));
        ConfigLauncherAdapter settingsAdapter = TestApps.settingsHome(activity).adapter;
        open(activity);
        // A RecyclerView registers an observer on its adapter while attached, so false means no
        // list from before still holds the kept adapter.
        assertFalse("the kept settings adapter lets go of the destroyed list", settingsAdapter.hasObservers());
        // onSupportNavigateUp returns true when it handled the up press; that path must also end
        // at the settings list.
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(TestApps.settingsListShown(activity));
    }
}
