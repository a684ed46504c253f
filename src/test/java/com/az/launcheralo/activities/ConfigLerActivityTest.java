package com.az.launcheralo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheralo.TestApps;
import com.az.launcheralo.models.for_sql.OneAppModel;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.LauncherRepository;

@RunWith(RobolectricTestRunner.class)
public class ConfigLerActivityTest {

    @Before
    public void setUp() {
        TestApps.resetDatabase();
    }

    @Test
    public void firstRunStoresLauncherAppsWithIcons() {
        TestApps.install("com.example.one", "com.example.two", "com.example.three");
        ConfigLerActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(2131362283).findViewById(com.az.launcheralo.R.id.rv_config);
        assertTrue(TestApps.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9));
        LauncherRepository repository = new LauncherRepository(activity.getApplication());
        assertTrue(TestApps.await(() -> repository.observeApps().blockingFirst().size() == 3));
        List<OneAppModel> apps = repository.observeApps().blockingFirst();
        assertEquals("App com.example.one", apps.stream().filter(a -> a.packageApp.equals("com.example.one")).findFirst().get().nameApp);
        assertTrue(new File(activity.getFilesDir(), "com.example.two.png").exists());
        assertEquals(View.VISIBLE, activity.binding.progressRow.containerLayout.getVisibility());
    }
}
