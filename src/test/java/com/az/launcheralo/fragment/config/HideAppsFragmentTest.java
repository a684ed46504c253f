/*
 * Robolectric test of the hide-apps screen reached from settings row 3. Tapping an app toggles
 * whether it is hidden, which shows in its icon alpha (1.0 shown, 0.4 hidden) and in the
 * hidden-apps table. The screen's icon leads back to the settings list. The alphas helper joins
 * all row alphas into one string, so a single await can check the views and the database together.
 */
package com.az.launcheralo.fragment.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import adapters.IconAppsAdapter;

import app.binding.ListScreenBinding;

import com.az.launcheralo.TestApps;
import com.az.launcheralo.activities.ConfigLerActivity;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.LauncherRepository;

@RunWith(RobolectricTestRunner.class)
public class HideAppsFragmentTest {

    @Before
    public void setUp() {
        TestApps.resetDatabase();
    }

    @Test
    public void tapHidesAnAppAndTapAgainShowsIt() {
        TestApps.install("com.example.one", "com.example.two", "com.example.three");
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        LauncherRepository repository = new LauncherRepository(activity.getApplication());
        // The first-run load must store all three apps before the screen can list them.
        assertTrue(TestApps.await(() -> repository.observeApps().blockingFirst().size() == 3));
        TestApps.tapSettingsRow(activity, 3);
        assertTrue(TestApps.await(() -> TestApps.currentScreen(activity) instanceof HideAppsFragment));
        ListScreenBinding binding = ListScreenBinding.bind(TestApps.currentScreen(activity).requireView());
        RecyclerView apps = binding.primaryList;
        assertTrue(TestApps.await(() -> apps.getAdapter().getItemCount() == 3 && alphas(apps).equals("1.0 1.0 1.0")));

        // Tapping 1, then 0, then 1 hides two apps and shows the first one again, which must
        // remove exactly that row.
        tap(apps, 1);
        assertTrue(TestApps.await(() -> alphas(apps).equals("1.0 0.4 1.0") && hidden(repository).size() == 1));
        // Which package sits at position 1 depends on the list order, so it is captured instead of
        // written out.
        String first = hidden(repository).get(0);
        tap(apps, 0);
        assertTrue(TestApps.await(() -> alphas(apps).equals("0.4 0.4 1.0") && hidden(repository).size() == 2));
        tap(apps, 1);
        assertTrue(TestApps.await(() -> alphas(apps).equals("0.4 1.0 1.0") && hidden(repository).size() == 1));
        assertFalse(hidden(repository).contains(first));

        // Tapping the screen's icon returns to the settings list.
        binding.iconImage.performClick();
        assertTrue(TestApps.settingsListShown(activity));
    }

    private static void tap(RecyclerView apps, int position) {
        apps.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<String> hidden(LauncherRepository repository) {
        return repository.observeHiddenApps().blockingFirst().stream().map(app -> app.packageApp).collect(Collectors.toList());
    }

    private static String alphas(RecyclerView apps) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = apps.findViewHolderForAdapterPosition(i);
            // While any row is unbound the result is empty, so the comparison fails and await
            // tries again.
            if (holder == null) return "";
            // getAlpha returns a float, so 0.4f prints as "0.4" and 1f as "1.0", the forms
            // compared in the test.
            text.append(i > 0 ? " " : "").append(((IconAppsAdapter.IconHolder) holder).binding.imageView.getAlpha());
        }
        return text.toString();
    }
}
