/*
 * Robolectric tests of AppLauncherViewModel, run against a database reset before each test and
 * driven through the view model's own repository. They cover the dock fill done by
 * observeAppsList, the visible and select-hide app lists, the storing of server icon, special icon
 * and category filters, and allListsNotEmpty. The repository's void writes return before the rows
 * exist, so most tests check the streams through TestApps.await. One test makes io work run in
 * place instead, and tearDown undoes that.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.az.launcheralo.TestApps;
import com.az.launcheralo.models.combines.OneAppWithSelectHideModel;
import com.az.launcheralo.models.for_sql.AppsHideModel;
import com.az.launcheralo.models.for_sql.Filter_Categories_App_Model;
import com.az.launcheralo.models.for_sql.Filter_IcoSeverModel;
import com.az.launcheralo.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcheralo.models.for_sql.Join_AppWithIconModel;
import com.az.launcheralo.models.for_sql.Join_Shortcut_V1AndIcoModel;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;
import com.az.launcheralo.models.server.CategoriesAppModel;
import com.az.launcheralo.models.server.OneCategoriesAppModel;
import com.az.launcheralo.models.server.ResponseIconServerModel;

import enums.ShortcutType;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.LauncherRepository;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherViewModelTest {

    private AppLauncherViewModel viewModel;
    private LauncherRepository repository;

    /**
     * The database is reset before the view model is built, so each test starts from empty tables
     * and reads the same rows the view model writes.
     */
    @Before
    public void setUp() {
        TestApps.resetDatabase();
        viewModel = new AppLauncherViewModel(RuntimeEnvironment.getApplication());
        repository = viewModel.repository;
    }

    @After
    public void tearDown() {
        // Removes the io-to-trampoline handler set in appsListWithNoAppsWritesNothing, so that
        // later tests get the real io scheduler again.
        RxJavaPlugins.reset();
    }

    private static OneAppModel app(String pkg, String name) {
        OneAppModel app = new OneAppModel();
        app.packageApp = pkg;
        app.nameApp = name;
        return app;
    }

    /**
     * insertApps returns at once, so this waits until the table holds as many rows as were given.
     * That count only works because setUp leaves the table empty.
     */
    private void storeApps(OneAppModel... apps) {
        repository.insertApps(Arrays.asList(apps));
        assertTrue(TestApps.await(() -> repository.observeApps().blockingFirst().size() == apps.length));
    }

    /**
     * Sorts by slot index and renders each row as "index:package". For example, rows 2:com.c and
     * 0:com.a give ["0:com.a", "2:com.c"], so the asserts don't depend on the DAO's row order.
     */
    private static List<String> slots(List<SqlShortcut_V1Model> shortcuts) {
        return shortcuts.stream().sorted((a, b) -> a.indexShortcut - b.indexShortcut)
                .map(s -> s.indexShortcut + ":" + s.pkgShortcut).collect(Collectors.toList());
    }

    @Test
    public void appsListFillsFreeDockSlotsOfAPhoneWithThreeApps() {
        // No resolver is registered here, so the dock is filled only from the stored apps, in the
        // order they were stored.
        storeApps(app("com.a", "A"), app("com.b", "B"), app("com.c", "C"));
        AtomicReference<List<Join_Shortcut_V1AndIcoModel>> latest = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        viewModel.observeAppsList().subscribe(latest::set, error::set);

        // The wait also stops on an error, so a failure shows up as that error in assertNull and
        // not as a timeout.
        assertTrue(TestApps.await(() -> error.get() != null
                || latest.get() != null && latest.get().size() == 3));
        assertNull(error.get());
        assertEquals(Arrays.asList("0:com.a", "1:com.b", "2:com.c"), slots(repository.getShortcuts()));
        // The first emitted entry is expected to be named C, even though com.c was written to slot
        // 2.
        assertEquals("C", latest.get().get(0).nameApp);
    }

    @Test
    public void appsListLimitsToSevenSlotsWithDefaultDockAppFirst() {
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.z.dialer";
        dialer.activityInfo.name = "com.z.dialer.Dial";
        // Robolectric's package manager now answers ACTION_DIAL with com.z.dialer, so the lookup
        // for the first dock app finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
        List<OneAppModel> apps = new ArrayList<>();
        for (int i = 1; i <= 8; i++) apps.add(app("com.app" + i, "App " + i));
        apps.add(app("com.z.dialer", "Phone"));
        storeApps(apps.toArray(new OneAppModel[0]));
        AtomicReference<List<Join_Shortcut_V1AndIcoModel>> latest = new AtomicReference<>();
        viewModel.observeAppsList().subscribe(latest::set);

        // Nine apps but seven entries. The ACTION_DIAL handler goes to slot 0 although it was
        // stored last, com.app1 to com.app6 follow, and com.app7 and com.app8 are left out.
        assertTrue(TestApps.await(() -> latest.get() != null && latest.get().size() == 7));
        List<SqlShortcut_V1Model> shortcuts = repository.getShortcuts();
        assertEquals(Arrays.asList("0:com.z.dialer", "1:com.app1", "2:com.app2", "3:com.app3",
                "4:com.app4", "5:com.app5", "6:com.app6"), slots(shortcuts));
    }

    @Test
    public void appsListWithNoAppsWritesNothing() {
        // Trampoline runs io work on the calling thread, so saveShortcut's row exists by the next
        // line and no waiting is needed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        repository.saveShortcut("com.gone", ShortcutType.INDEX_F7_3);

        // With no apps the list is empty, and the stored row at slot 3 survives, so
        // observeAppsList does not clear slots when there are no apps.
        assertTrue(viewModel.observeAppsList().blockingFirst().isEmpty());
        assertEquals(Collections.singletonList("3:com.gone"), slots(repository.getShortcuts()));
    }

    @Test
    public void visibleAppsLeaveOutHiddenAndPutIconsFirstThenSelectHideMarksHidden() {
        // Names are stored out of order and in mixed case. com.d is the only app that gets an
        // icon, and com.a is the only hidden app.
        storeApps(app("com.b", "beta"), app("com.a", "Alpha"), app("com.d", "Delta"), app("com.c", "charlie"));
        repository.saveIconFilters(Collections.singletonList(new Filter_IcoSeverModel("icon-d", "com.d")));
        repository.insertHiddenApp(new AppsHideModel("com.a"));
        assertTrue(TestApps.await(() -> repository.observeIconFilters().blockingFirst().size() == 1
                && repository.observeHiddenApps().blockingFirst().size() == 1));

        List<Join_AppWithIconModel> visible = viewModel.observeHiddenApps().blockingFirst();
        // The hidden Alpha is missing, Delta comes first because it has an icon, and the others
        // follow by name.
        assertEquals(Arrays.asList("Delta", "beta", "charlie"),
                visible.stream().map(a -> a.nameApp).collect(Collectors.toList()));
        // The icon link is carried over from the stored filter onto the visible entry.
        assertEquals("icon-d", visible.get(0).linkIco);

        List<OneAppWithSelectHideModel> select = viewModel.observeSelectHide().blockingFirst();
        // Select-hide lists all four apps, the hidden one included.
        assertEquals(4, select.size());
        for (OneAppWithSelectHideModel model : select) {
            // The package is the assert message, so a failure names the app whose flag was wrong.
            assertEquals(model.packageApp, model.packageApp.equals("com.a") ? 1 : 0, model.isHide);
        }
    }

    private static ResponseIconServerModel icon(String link, String pkg) {
        ResponseIconServerModel icon = new ResponseIconServerModel();
        icon.linkIco = link;
        icon.packageApp = pkg;
        return icon;
    }

    @Test
    public void iconSpecialIconAndCategoryFiltersKeepInstalledAppsOnly() {
        storeApps(app("com.a", "A"), app("com.b", "B"));
        // The three streams are subscribed before the emit calls, so they are active when the
        // server lists are pushed.
        viewModel.observeIcons().subscribe();
        viewModel.observeSpecialIcons().subscribe();
        viewModel.observeCategories().subscribe();
        // com.x is not installed, so only the com.a icon may be stored; the same holds for the
        // special icons, where only com.b remains.
        viewModel.emitIcons(Arrays.asList(icon("i-a", "com.a"), icon("i-x", "com.x")));
        viewModel.emitSpecialIcons(Arrays.asList(icon("s-x", "com.x"), icon("s-b", "com.b")));
        OneCategoriesAppModel games = new OneCategoriesAppModel();
        games.ct = "games";
        // The category lists one missing and one installed package. Only com.b should be stored,
        // with the category name "games" as its idCtPent.
        games.listPackageApps = Arrays.asList("com.x", "com.b");
        CategoriesAppModel categories = new CategoriesAppModel();
        categories.oneCategoriesAppModels = Collections.singletonList(games);
        viewModel.emitCategories(Collections.singletonList(categories));

        // Waits for all three tables, because the three writes finish in any order.
        assertTrue(TestApps.await(() -> !repository.observeIconFilters().blockingFirst().isEmpty()
                && !repository.observeSpecialIconFilters().blockingFirst().isEmpty()
                && !repository.observeCategoryFilters().blockingFirst().isEmpty()));
        List<Filter_IcoSeverModel> icons = repository.observeIconFilters().blockingFirst();
        assertEquals(1, icons.size());
        assertEquals("i-a", icons.get(0).linkIco);
        assertEquals("com.a", icons.get(0).packageApp);
        List<Filter_SpecialIconServerModel> special = repository.observeSpecialIconFilters().blockingFirst();
        assertEquals(1, special.size());
        assertEquals("s-b", special.get(0).linkIco);
        assertEquals("com.b", special.get(0).packageApp);
        List<Filter_Categories_App_Model> stored = repository.observeCategoryFilters().blockingFirst();
        assertEquals(1, stored.size());
        assertEquals("com.b", stored.get(0).packageApp);
        assertEquals("games", stored.get(0).idCtPent);
    }

    @Test
    public void allListsNotEmptyNeedsEveryList() {
        List<String> one = Collections.singletonList("x");
        List<String> none = Collections.emptyList();
        assertTrue(AppLauncherViewModel.allListsNotEmpty(one, one, one));
        assertFalse(AppLauncherViewModel.allListsNotEmpty(none, one, one));
        assertFalse(AppLauncherViewModel.allListsNotEmpty(one, none, one));
        assertFalse(AppLauncherViewModel.allListsNotEmpty(one, one, none));
        assertFalse(AppLauncherViewModel.allListsNotEmpty(null, one, one));
        assertFalse(AppLauncherViewModel.allListsNotEmpty(one, null, one));
        assertFalse(AppLauncherViewModel.allListsNotEmpty(one, one, null));
    }
}
