/*
 * Robolectric tests of LauncherRepository against a database cleared before each test: app inserts
 * and deletes, re-emission after writes, upserts in three tables, replacing the hidden set, and
 * shortcut deletes. Helpers flatten rows to sorted strings such as "com.a=Old" or "2:com.b", so
 * results never depend on row order. Writes that return a Completable are finished with
 * blockingAwait; the others are polled with TestApps.await until the expected state shows up.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.az.launcheralo.TestApps;
import com.az.launcheralo.data.room_sqlite.MyRoomDatabase;
import com.az.launcheralo.models.for_sql.AppsHideModel;
import com.az.launcheralo.models.for_sql.IconNotification_V2Model;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.models.for_sql.RecentAppsModel;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import enums.ShortcutType;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherRepositoryTest {

    private Application application;
    /**
     * Built fresh for every test on the Robolectric application.
     */
    private LauncherRepository repository;

    @Before
    public void setUp() {
        // Cleared before the repository is built, so each test starts with empty tables.
        TestApps.resetDatabase();
        application = RuntimeEnvironment.getApplication();
        repository = new LauncherRepository(application);
    }

    /**
     * Sets only package and name; every other field keeps its default.
     */
    private static OneAppModel app(String pkg, String name) {
        OneAppModel app = new OneAppModel();
        app.packageApp = pkg;
        app.nameApp = name;
        return app;
    }

    /**
     * blockingFirst takes the list the Flowable emits first, which is the current table content.
     */
    private List<String> appNames() {
        return repository.observeApps().blockingFirst().stream()
                .map(a -> a.packageApp + "=" + a.nameApp).sorted().collect(Collectors.toList());
    }

    /**
     * Orders by slot index, e.g. rows at 2 and 0 give "0:com.a" then "2:com.c".
     */
    private List<String> shortcuts() {
        return repository.getShortcuts().stream().sorted((a, b) -> a.indexShortcut - b.indexShortcut)
                .map(s -> s.indexShortcut + ":" + s.pkgShortcut).collect(Collectors.toList());
    }

    @Test
    public void insertIgnoresADuplicateAndDeleteByPackagesRemovesOnlyThose() {
        // Two rows share com.a; the expected "com.a=Old" shows the later one is ignored, not
        // replacing it, so four rows in leave three stored.
        repository.insertApps(Arrays.asList(app("com.a", "Old"), app("com.a", "New"), app("com.b", "B"), app("com.c", "C")));
        assertTrue(TestApps.await(() -> appNames().size() == 3));
        assertEquals(Arrays.asList("com.a=Old", "com.b=B", "com.c=C"), appNames());

        // Only the listed packages go; com.b stays.
        repository.deleteApps("com.a", "com.c");
        assertTrue(TestApps.await(() -> appNames().size() == 1));
        assertEquals(Arrays.asList("com.b=B"), appNames());
    }

    @Test
    public void flowableEmitsAgainAfterAWrite() {
        // The emissions after the first arrive on the thread the invalidation tracker reports on,
        // while the test reads on its own, hence a thread-safe list.
        List<List<OneAppModel>> emissions = new CopyOnWriteArrayList<>();
        repository.observeApps().subscribe(emissions::add);
        // With the shown RxRoom the first query runs inside subscribe, so one empty emission is
        // there without waiting.
        assertEquals(1, emissions.size());
        assertTrue(emissions.get(0).isEmpty());

        repository.insertApp(app("com.a", "A"));
        // The insert invalidates the table and the query runs again, giving a second list with one
        // app.
        assertTrue(TestApps.await(() -> emissions.size() == 2 && emissions.get(1).size() == 1));
    }

    @Test
    public void upsertsKeepOneRowPerKeyWithTheNewValues() {
        repository.saveShortcut("com.a", ShortcutType.INDEX_F7_2);
        assertTrue(TestApps.await(() -> shortcuts().size() == 1));
        // Same slot twice: the expected "2:com.b" shows the slot is index 2 and the second save
        // replaced the first row.
        repository.saveShortcut("com.b", ShortcutType.INDEX_F7_2);
        assertTrue(TestApps.await(() -> shortcuts().equals(Arrays.asList("2:com.b"))));

        MyRoomDatabase database = MyRoomDatabase.getInstance(application);
        // blockingAwait finishes each insert before the next; k1 is written twice and only its
        // newer text is kept.
        database.iconNotificationDao().insert(notification("k1", "old")).blockingAwait();
        database.iconNotificationDao().insert(notification("k1", "new")).blockingAwait();
        database.iconNotificationDao().insert(notification("k2", "other")).blockingAwait();
        @SuppressWarnings("unchecked")
        List<IconNotification_V2Model> notes = (List<IconNotification_V2Model>) database.iconNotificationDao().getAll().blockingFirst();
        assertEquals(Arrays.asList("k1=new", "k2=other"), notes.stream()
                .map(n -> n.str_KeyIdNotification + "=" + n.str_Text).sorted().collect(Collectors.toList()));

        database.recentAppsDao().insert(recent("com.a", 1)).blockingAwait();
        // com.a is written with time 1, then 5; the row keeps 5, so the later insert replaces the
        // earlier one.
        database.recentAppsDao().insert(recent("com.a", 5)).blockingAwait();
        database.recentAppsDao().insert(recent("com.b", 3)).blockingAwait();
        // Queried raw through the open helper; current_time is backquoted because CURRENT_TIME is
        // an SQLite keyword. try-with-resources closes the cursor.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("SELECT `pkg`, `current_time` FROM table_RecentAppsModel ORDER BY `pkg`")) {
            StringBuilder rows = new StringBuilder();
            while (cursor.moveToNext()) rows.append(cursor.getString(0)).append('=').append(cursor.getLong(1)).append(' ');
            assertEquals("com.a=5 com.b=3 ", rows.toString());
        }
    }

    private static IconNotification_V2Model notification(String key, String text) {
        IconNotification_V2Model note = new IconNotification_V2Model();
        note.str_KeyIdNotification = key;
        note.str_PackageName = "com.mail";
        note.str_Text = text;
        // The time is the text's length, e.g. "old" gives 3; the package is the same for every
        // note.
        note.currentTime = text.length();
        return note;
    }

    private static RecentAppsModel recent(String pkg, long time) {
        RecentAppsModel model = new RecentAppsModel();
        model.packageApp = pkg;
        model.currentTime = time;
        return model;
    }

    @Test
    public void insertHiddenAppsMakesTheHiddenSetExactlyThatList() {
        // Seeds one hidden app, so the next step can show that com.old is dropped rather than kept
        // alongside the new ones.
        repository.insertHiddenApp(new AppsHideModel("com.old"));
        assertTrue(TestApps.await(() -> repository.observeHiddenApps().blockingFirst().size() == 1));

        // Afterwards exactly com.b and com.c are hidden; the list replaces the set instead of
        // adding to it.
        repository.insertHiddenApps(Arrays.asList(new AppsHideModel("com.b"), new AppsHideModel("com.c")));
        assertTrue(TestApps.await(() -> repository.observeHiddenApps().blockingFirst().stream()
                .map(h -> h.packageApp).sorted().collect(Collectors.toList())
                .equals(Arrays.asList("com.b", "com.c"))));
    }

    @Test
    public void shortcutDeletesKeepTheGivenPackagesAndIndexes() {
        // blockingAwait makes the three rows present before the deletes run, so no polling is
        // needed.
        repository.insertShortcuts(Arrays.asList(new SqlShortcut_V1Model("com.a", 0),
                new SqlShortcut_V1Model("com.b", 1), new SqlShortcut_V1Model("com.c", 2))).blockingAwait();

        // Keeps the listed packages and deletes the rest: com.b goes, and com.none matches no row
        // and changes nothing.
        repository.deleteShortcutsByPackages("com.a", "com.c", "com.none").blockingAwait();
        assertEquals(Arrays.asList("0:com.a", "2:com.c"), shortcuts());

        // Keeps indexes 2 and 5: the row at 0 goes, 2 stays, and 5 matches no row.
        repository.deleteShortcutsByIndexes(2, 5).blockingAwait();
        assertEquals(Arrays.asList("2:com.c"), shortcuts());
    }
}
