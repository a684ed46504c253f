/*
 * Gets all six DAOs from the one MyRoomDatabase instance and exposes them to the view models.
 * Reads are the DAOs' Flowables, and most package filters run in memory on each emission. The void
 * writes go through run, which fires them on the io scheduler and returns at once. The shortcut
 * inserts and deletes return their Completable unsubscribed, so the caller decides when they run.
 * getShortcuts reads on the calling thread, and the two delete methods call it at subscription
 * time.
 */
package repository;

import android.app.Application;

import app.store.AppsHideDao;
import app.store.FilterCategoriesAppDao;
import app.store.FilterIconServerDao;
import app.store.OneAppDao2;
import app.store.ShortcutDao;
import app.store.SpecialIconDao;

import com.az.launcheralo.data.room_sqlite.MyRoomDatabase;
import com.az.launcheralo.models.for_sql.AppsHideModel;
import com.az.launcheralo.models.for_sql.Filter_Categories_App_Model;
import com.az.launcheralo.models.for_sql.Filter_IcoSeverModel;
import com.az.launcheralo.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import enums.ShortcutType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The view models' access to the database: observe… are the DAOs' streams, and the writes that
 * return nothing run on the io scheduler.
 */
public class LauncherRepository {
    private final OneAppDao2 appsDao;
    private final ShortcutDao shortcutDao;
    private final FilterIconServerDao iconDao;
    private final SpecialIconDao specialIconDao;
    private final FilterCategoriesAppDao categoryDao;
    private final AppsHideDao hideDao;

    public LauncherRepository(Application application) {
        MyRoomDatabase database = MyRoomDatabase.getInstance(application);
        this.appsDao = database.oneAppDao();
        this.shortcutDao = database.sqlShortcutDao();
        this.iconDao = database.filterIconServerDao();
        this.specialIconDao = database.filterSpecialIconDao();
        this.categoryDao = database.filterCategoriesAppDao();
        this.hideDao = database.appsHideDao();
    }

    /**
     * Subscribes with no callbacks, so callers learn neither when the write ends nor whether it
     * failed; an error goes to RxJavaPlugins' global handler. Tests wait for the change to appear
     * in the streams instead.
     */
    private static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).subscribe();
    }

    public Flowable<List<OneAppModel>> observeApps() {
        return appsDao.getAll();
    }

    /**
     * Filters the whole table again on each emission and keeps the DAO's order. For example,
     * packages com.a and com.x against rows com.a and com.b give [com.a]. Passing no packages
     * gives an empty list.
     */
    public Flowable<List<OneAppModel>> observeAppsByPackages(String... packages) {
        List<String> packageList = Arrays.asList(packages);
        return observeApps().map(apps -> apps.stream()
                .filter(app -> packageList.contains(app.packageApp))
                .collect(Collectors.toList()));
    }

    public void insertApp(OneAppModel model) {
        run(appsDao.insert(model));
    }

    public void insertApps(List<OneAppModel> apps) {
        run(appsDao.insertAll(apps));
    }

    /**
     * A single package is passed to the same varargs delete that deleteApps uses.
     */
    public void deleteApp(String packageApp) {
        run(appsDao.deleteByPackages(packageApp));
    }

    public void deleteApps(String... packages) {
        run(appsDao.deleteByPackages(packages));
    }

    public void clearApps() {
        run(appsDao.deleteAll());
    }

    public Flowable<List<SqlShortcut_V1Model>> observeShortcuts() {
        return shortcutDao.getAll();
    }

    public Flowable<List<SqlShortcut_V1Model>> observeShortcutsByPackages(String... packages) {
        List<String> packageList = Arrays.asList(packages);
        return observeShortcuts().map(shortcuts -> shortcuts.stream()
                .filter(shortcut -> packageList.contains(shortcut.pkgShortcut))
                .collect(Collectors.toList()));
    }

    /**
     * Runs the query on the calling thread, unlike the stream reads.
     */
    public List<SqlShortcut_V1Model> getShortcuts() {
        return shortcutDao.getAllSync();
    }

    /**
     * Nothing is written until the caller subscribes to the returned Completable.
     */
    public Completable insertShortcuts(List<SqlShortcut_V1Model> shortcuts) {
        return shortcutDao.insertAll(shortcuts);
    }

    /**
     * Keeps the shortcuts of the given packages and deletes the others, when subscribed. The view
     * model passes the packages that may hold a slot, and reads the remaining rows as taken slots.
     */
    public Completable deleteShortcutsByPackages(String... packages) {
        // defer reads the rows only when the Completable is subscribed, so the deletion uses the
        // table as it is then. Each row's slot index serves as its id for deleteByIds. For
        // example, rows 0:com.a, 1:com.b and 2:com.c with packages com.a and com.c delete id 1
        // only; passing no packages deletes every row.
        List<String> packageList = Arrays.asList(packages);
        return Completable.defer(() -> shortcutDao.deleteByIds(getShortcuts().stream()
                .filter(shortcut -> !packageList.contains(shortcut.pkgShortcut))
                .map(shortcut -> shortcut.indexShortcut)
                .toArray(Integer[]::new)));
    }

    /**
     * Keeps the shortcuts at the given slot indexes and deletes the others, when subscribed.
     */
    public Completable deleteShortcutsByIndexes(Integer... indexes) {
        // Works like the package version above. For example, rows at slots 0, 1 and 3 with indexes
        // 0 and 2 delete slots 1 and 3.
        List<Integer> indexList = Arrays.asList(indexes);
        return Completable.defer(() -> shortcutDao.deleteByIds(getShortcuts().stream()
                .filter(shortcut -> !indexList.contains(shortcut.indexShortcut))
                .map(shortcut -> shortcut.indexShortcut)
                .toArray(Integer[]::new)));
    }

    public void saveShortcut(String packageApp, ShortcutType shortcutType) {
        // The row's slot number is the type's getIndex value, and the insert runs in the
        // background like the other void writes.
        run(shortcutDao.insert(new SqlShortcut_V1Model(packageApp, shortcutType.getIndex())));
    }

    public Flowable<List<Filter_IcoSeverModel>> observeIconFilters() {
        return iconDao.getAll();
    }

    public Flowable<List<Filter_IcoSeverModel>> observeIconsByPackages(String... packages) {
        // Here the package filter is the DAO's own query, not the in-memory filter used for apps
        // and shortcuts.
        return iconDao.getByPackages(packages);
    }

    public void saveIconFilters(List<Filter_IcoSeverModel> icons) {
        run(iconDao.insertAll(icons));
    }

    public Flowable<List<Filter_SpecialIconServerModel>> observeSpecialIconFilters() {
        return specialIconDao.getAll();
    }

    public void saveSpecialIconFilters(List<Filter_SpecialIconServerModel> icons) {
        run(specialIconDao.insertAll(icons));
    }

    public Flowable<List<Filter_Categories_App_Model>> observeCategoryFilters() {
        return categoryDao.getAll();
    }

    public void saveCategoryFilters(List<Filter_Categories_App_Model> categories) {
        run(categoryDao.insertAll(categories));
    }

    public Flowable<List<AppsHideModel>> observeHiddenApps() {
        return hideDao.getAll();
    }

    public void insertHiddenApp(AppsHideModel model) {
        run(hideDao.insert(model));
    }

    public void insertHiddenApps(List<AppsHideModel> hiddenApps) {
        run(hideDao.replaceAll(hiddenApps));
    }
}
