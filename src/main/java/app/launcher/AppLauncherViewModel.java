/*
 * Joins installed-app rows, shortcut rows, hidden-app rows and icon and category filters from a
 * LauncherRepository into the lists that callers observe, and writes derived rows back. Each
 * observe method wraps Flowable.combineLatest over repository streams, sometimes together with one
 * of the BehaviorProcessor fields that the emit methods feed, and runs a builder on every combined
 * emission. Several builders have side effects: buildAppsList fills free shortcut slots through
 * chained repository deletes and inserts, and storeIconFilters, storeSpecialIcons and
 * buildCategoryApps save the server entries they matched against installed packages. Because
 * combineLatest waits for every source, a stream that includes a processor emits nothing until its
 * emit method has been called at least once.
 */
package app.launcher;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import repository.LauncherRepository;

import utils.DefaultPackages;
import utils.KeyProvider;

/**
 * Extends AndroidViewModel so that getApplication() is available to the DefaultPackages lookups in
 * buildAppsList.
 */
public class AppLauncherViewModel extends AndroidViewModel {

    public final LauncherRepository repository;
    /**
     * A BehaviorProcessor replays its most recent item to each new subscriber, so a late
     * subscriber still gets the last index passed to emitSelectedIndex; emitSelectedIndex is the
     * only method here that uses this field.
     */
    public final BehaviorProcessor<Integer> selectedIndexSubject;
    /**
     * Holds the latest server icon list; it is the second source of observeIcons and is set
     * through emitIcons.
     */
    public final BehaviorProcessor<List<ResponseIconServerModel>> iconsSubject;
    /**
     * Holds the latest special icon list; it is the second source of observeSpecialIcons and is
     * set through emitSpecialIcons.
     */
    public final BehaviorProcessor<List<ResponseIconServerModel>> specialIconsSubject;
    /**
     * Holds the latest category list; it is the second source of observeCategories and is set
     * through emitCategories.
     */
    public final BehaviorProcessor<List<CategoriesAppModel>> categoriesSubject;

    public AppLauncherViewModel(Application application) {
        super(application);
        this.repository = new LauncherRepository(application);
        this.selectedIndexSubject = BehaviorProcessor.create();
        this.iconsSubject = BehaviorProcessor.create();
        this.specialIconsSubject = BehaviorProcessor.create();
        this.categoriesSubject = BehaviorProcessor.create();
    }

    public void emitSelectedIndex(int value) {
        selectedIndexSubject.onNext(value);
        selectedIndexSubject.subscribe();
    }

    /**
     * Emits false or true on each change of any of the three repository streams, and emits nothing
     * until each stream has produced at least one list.
     */
    public Flowable<Boolean> observeShortcutsAndIcons(String... packages) {
        return Flowable.combineLatest(
                repository.observeShortcutsByPackages(packages),
                repository.observeIconsByPackages(packages),
                repository.observeAppsByPackages(packages),
                (shortcuts, icons, apps) -> allListsNotEmpty(shortcuts, icons, apps)
        );
    }

    // True only when every one of the three lists has at least one element
    public static Boolean allListsNotEmpty(List<?> shortcuts, List<?> icons, List<?> apps) {
        int hasShortcuts = shortcuts != null && shortcuts.size() > 0 ? 1 : 0;
        int hasIcons = icons != null && icons.size() > 0 ? 1 : 0;
        // Each flag is 0 or 1, so the product is positive only when all three are 1. For example,
        // flags 1, 0 and 1 give 0, which returns false.
        return (apps != null && apps.size() > 0 ? 1 : 0) * hasShortcuts * hasIcons > 0;
    }

    public static Join_Shortcut_V1AndIcoModel toShortcutModel(SqlShortcut_V1Model shortcut) {
                return utils.ConverterModel.getInstance().toShortcutWithIcon(shortcut);
    }

    public static int compareShortcutIndex(Join_Shortcut_V1AndIcoModel first, Join_Shortcut_V1AndIcoModel second) {
        // Returns second minus first, so higher indexes sort first. For example, first 3 and
        // second 5 give 2, which places 3 after 5.
        return Math.toIntExact(second.indexShortcut - first.indexShortcut);
    }

    /**
     * In buildAppsList this runs after the name and icon steps, so a shortcut whose package
     * matched no app keeps only the name the converter gave it and may be dropped here.
     */
    public static boolean isShortcutComplete(Join_Shortcut_V1AndIcoModel shortcut) {
        return KeyProvider.getInstance().isNotEmpty(shortcut.packageApp)
                && KeyProvider.getInstance().isNotEmpty(shortcut.nameApp);
    }

    /**
     * Scans specialIcons in order and copies the link from the first entry whose package equals
     * the shortcut's. A shortcut with no match is returned unchanged, and the same object is
     * mutated and returned so the method fits a stream map.
     */
    public static Join_Shortcut_V1AndIcoModel applySpecialIconLink(List<Filter_SpecialIconServerModel> specialIcons, Join_Shortcut_V1AndIcoModel shortcut) {
        for (Filter_SpecialIconServerModel icon : specialIcons) {
            if (KeyProvider.getInstance().orEmpty(icon.packageApp).equals(shortcut.packageApp)) {
                shortcut.linkIco = KeyProvider.getInstance().orEmpty(icon.linkIco);
                break;
            }
        }
        return shortcut;
    }

    public static Join_Shortcut_V1AndIcoModel applyIconServerLink(List<Filter_IcoSeverModel> icons, Join_Shortcut_V1AndIcoModel shortcut) {
        // An existing link wins. In buildAppsList, applySpecialIconLink runs first, so a special
        // icon takes priority over the regular icon list.
        if (KeyProvider.getInstance().isNotEmpty(shortcut.linkIco)) {
            return shortcut;
        }
        for (Filter_IcoSeverModel icon : icons) {
            if (KeyProvider.getInstance().orEmpty(icon.packageApp).equals(shortcut.packageApp)) {
                shortcut.linkIco = KeyProvider.getInstance().orEmpty(icon.linkIco);
                break;
            }
        }
        return shortcut;
    }

    /**
     * The first app with an equal package supplies the name; if no app matches, the converter's
     * name is left in place.
     */
    public static Join_Shortcut_V1AndIcoModel applyAppName(List<OneAppModel> apps, Join_Shortcut_V1AndIcoModel shortcut) {
        for (OneAppModel app : apps) {
            if (KeyProvider.getInstance().orEmpty(app.packageApp).equals(shortcut.packageApp)) {
                shortcut.nameApp = KeyProvider.getInstance().orEmpty(app.nameApp);
                break;
            }
        }
        return shortcut;
    }

    /**
     * Rebuilds the shortcut list whenever apps, shortcuts, icon filters or special icon filters
     * emit. Each rebuild may also schedule shortcut writes through buildAppsList.
     */
    public Flowable<List<Join_Shortcut_V1AndIcoModel>> observeAppsList() {
        return Flowable.combineLatest(
                repository.observeApps(),
                repository.observeShortcuts(),
                repository.observeIconFilters(),
                repository.observeSpecialIconFilters(),
                (apps, shortcuts, icons, specialIcons) -> buildAppsList(apps, shortcuts, icons, specialIcons)
        );
    }

    /**
     * Returns the enriched shortcuts already stored; when fewer than ShortcutType.values().length
     * remain, it also schedules rows that give free slots to candidate apps.
     */
    private List<Join_Shortcut_V1AndIcoModel> buildAppsList(List<OneAppModel> apps, List<SqlShortcut_V1Model> shortcuts, List<Filter_IcoSeverModel> icons, List<Filter_SpecialIconServerModel> specialIcons) {

        if (apps == null || apps.size() < 1) {
            return new ArrayList<>();
        }

        List<Join_Shortcut_V1AndIcoModel> resultList;

        boolean checkShortcuts = (shortcuts != null && shortcuts.size() >= 1);
        List<Join_Shortcut_V1AndIcoModel> filterShortcuts = new ArrayList<>();

        if (checkShortcuts) {
            // Order matters here. The name is applied before the completeness filter, the special
            // link before the regular link, and sorting runs before limit, so the highest indexes
            // survive the cut to one shortcut per ShortcutType value.
            filterShortcuts = shortcuts.stream()
                    .map(AppLauncherViewModel::toShortcutModel)
                    .map(shortcut -> applyAppName(apps, shortcut))
                    .map(shortcut -> applySpecialIconLink(specialIcons, shortcut))
                    .map(shortcut -> applyIconServerLink(icons, shortcut))
                    .filter(AppLauncherViewModel::isShortcutComplete)
                    .sorted((first, second) -> compareShortcutIndex(first, second))
                    .limit(ShortcutType.values().length)
                    .collect(Collectors.toList());
        }

        resultList = filterShortcuts;

        // Not every shortcut slot is filled: assign free slots to default apps first, then to the rest
        if (filterShortcuts.size() < ShortcutType.values().length) {

            // These are the preferred dock packages. A null entry can never match, because
            // String.equals(null) returns false.
            String[] packages = new String[]{
                    DefaultPackages.getInstance().getFirstDockPackage(getApplication()),
                    DefaultPackages.getInstance().getSecondDockPackage(getApplication()),
                    DefaultPackages.getInstance().getThirdDockPackage(getApplication()),
                    DefaultPackages.getInstance().getFourthDockPackage(getApplication()),
                    DefaultPackages.getInstance().getFifthDockPackage(getApplication()),
                    DefaultPackages.getInstance().getSixthDockPackage(getApplication()),
                    DefaultPackages.getInstance().getSeventhDockPackage(getApplication()),
                    DefaultPackages.getInstance().getEighthDockPackage(getApplication())
            };

            // Candidates keep the order of the apps list rather than the order of the packages
            // array.
            List<OneAppModel> candidateApps = apps.stream()
                    .filter(app -> isInPackages(packages, app))
                    .collect(Collectors.toList());

            // Other apps are appended after the defaults, so default packages always come first
            // when slots are handed out.
            if (candidateApps.size() < ShortcutType.values().length) {
                List<OneAppModel> other = apps.stream()
                        .filter(app -> isNotInPackages(packages, app))
                        .collect(Collectors.toList());
                candidateApps.addAll(other);
            }

            List<String> appPackages = candidateApps.stream()
                    .map(AppLauncherViewModel::packageOf)
                    .collect(Collectors.toList());

            // Collects the index of every slot type, so the second delete targets rows at all of
            // those indexes.
            Integer[] shortcutIndexes = Arrays.stream(ShortcutType.values())
                    .map(ShortcutType::getIndex)
                    .toArray(AppLauncherViewModel::newIntegerArray);

            // Nothing subscribes to this Completable until the chain at the end, where it runs
            // ahead of the inserts.
            Completable deleteCompletable = repository.deleteShortcutsByPackages(appPackages.toArray(new String[0]))
                    .andThen(repository.deleteShortcutsByIndexes(shortcutIndexes));

            // This is read synchronously, before the chained deletes are subscribed at the end.
            // The free packages and used types below therefore come from the rows as they stood
            // when this emission was built.
            List<SqlShortcut_V1Model> existingShortcuts = repository.getShortcuts();

            // Keeps candidate packages that have no shortcut row in that snapshot, in candidate
            // order.
            List<String> shortcutPackages = appPackages.stream()
                    .filter(packageName -> isNotShortcutPackage(existingShortcuts, packageName))
                    .collect(Collectors.toList());

            List<ShortcutType> usedTypes = existingShortcuts.stream()
                    .map(AppLauncherViewModel::toShortcutType)
                    .collect(Collectors.toList());

            // Slot types with no row in the snapshot, in ShortcutType.values() declaration order.
            List<ShortcutType> missingTypes = Arrays.stream(ShortcutType.values())
                    .filter(type -> isUnusedType(usedTypes, type))
                    .collect(Collectors.toList());

            List<SqlShortcut_V1Model> shortcutsToInsert = new ArrayList<>();
            // The bound is the smaller of the two sizes, so neither get(i) runs past its list. For
            // example, 4 free packages and 2 free types give 2 rows, and the last 2 packages get
            // nothing.
            for (int i = 0; i < Math.min(missingTypes.size(), shortcutPackages.size()); i++) {
                // Pairs the i-th free package with the i-th untaken slot type by position, so
                // slots beyond the last free package stay empty.
                // Candidate order decides which app gets which slot.
                SqlShortcut_V1Model shortcut = new SqlShortcut_V1Model(shortcutPackages.get(i), missingTypes.get(i).getIndex());
                shortcutsToInsert.add(shortcut);
            }

            // The deletes and then the inserts run on the io scheduler. The outcome is ignored,
            // and this method returns without waiting for it.
            deleteCompletable.andThen(repository.insertShortcuts(shortcutsToInsert))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            // The returned list holds only the filtered existing shortcuts. Newly inserted rows
            // can reach callers only through a later emission of the shortcuts source into
            // observeAppsList.
            resultList = filterShortcuts;
        }

        return resultList;
    }

    /**
     * Enum constants are single instances, so == compares them by identity.
     */
    public static boolean isUnusedType(List<ShortcutType> usedTypes, ShortcutType type) {
        for (ShortcutType usedType : usedTypes) {
            if (usedType == type) return false;
        }
        return true;
    }

    public static ShortcutType toShortcutType(SqlShortcut_V1Model shortcut) {
        return ShortcutType.fromIndex(shortcut.indexShortcut);
    }

    /**
     * Returns true when no row's pkgShortcut equals packageName.
     */
    public static boolean isNotShortcutPackage(List<SqlShortcut_V1Model> shortcuts, String packageName) {
        for (SqlShortcut_V1Model shortcut : shortcuts) {
            if (KeyProvider.getInstance().orEmpty(shortcut.pkgShortcut).equals(packageName)) return false;
        }
        return true;
    }

    public static String packageOf(OneAppModel app) {
        return KeyProvider.getInstance().orEmpty(app.packageApp);
    }

    /**
     * Array generator for Stream.toArray, so that the result is an Integer[] instead of an
     * Object[].
     */
    public static Integer[] newIntegerArray(int length) {
        return new Integer[length];
    }

    /**
     * Exact complement of isInPackages: true when the app's package equals none of the entries.
     */
    public static boolean isNotInPackages(String[] packages, OneAppModel app) {
        String packageName = KeyProvider.getInstance().orEmpty(app.packageApp);
        for (String target : packages) {
            if (packageName.equals(target)) return false;
        }
        return true;
    }

    public static boolean isInPackages(String[] packages, OneAppModel app) {
        String packageName = KeyProvider.getInstance().orEmpty(app.packageApp);
        for (String target : packages) {
            if (packageName.equals(target)) return true;
        }
        return false;
    }

    public void insertHide(AppsHideModel model) {
        repository.insertHiddenApp(model);
    }


    /**
     * Despite the name, this emits the apps that are not hidden, built by buildVisibleApps on
     * every change of apps, icon filters or hidden rows.
     */
    public Flowable<List<Join_AppWithIconModel>> observeHiddenApps() {
        return Flowable.combineLatest(
                repository.observeApps(),
                repository.observeIconFilters(),
                repository.observeHiddenApps(),
                (apps, icons, hidden) -> buildVisibleApps(apps, icons, hidden)
        );
    }

    // Apps that are not hidden, those with an icon link first, then by name
    public static List<Join_AppWithIconModel> buildVisibleApps(List<OneAppModel> apps, List<Filter_IcoSeverModel> icons, List<AppsHideModel> hiddenApps) {

        if (apps == null || apps.size() < 1) {
            return new ArrayList<>();
        }

        // Apps with a link sort before apps without one, then by name ignoring case. For example,
        // "b" with a link comes before "A" without one.
        return apps.stream()
                .map(AppLauncherViewModel::toAppWithIcon)
                .map(app -> attachIconLink(icons, app))
                .filter(app -> isNotHidden(hiddenApps, app))
                .sorted(Comparator.comparingInt((Join_AppWithIconModel app) -> iconSortKey(app))
                        .thenComparing((left, right) -> compareAppNames(left, right)))
                .collect(Collectors.toList());
    }

    public static Join_AppWithIconModel toAppWithIcon(OneAppModel app) {
        return utils.ConverterModel.getInstance().toAppWithIcon(app);
    }


    /**
     * The first icon entry with an equal package sets the link; an app with no match keeps its
     * converted link.
     */
    public static Join_AppWithIconModel attachIconLink(List<Filter_IcoSeverModel> icons,  Join_AppWithIconModel appWithIcon) {
        for (Filter_IcoSeverModel icon : icons) {
            if (KeyProvider.getInstance().orEmpty(icon.packageApp).equals(appWithIcon.packageApp)) {
                appWithIcon.linkIco = KeyProvider.getInstance().orEmpty(icon.linkIco);
                break;
            }
        }
        return appWithIcon;
    }

    /**
     * Returns false as soon as any hidden row has the same package.
     */
    public static boolean isNotHidden(List<AppsHideModel> hiddenApps, Join_AppWithIconModel app) {
        for (AppsHideModel hideApps : hiddenApps) {
            if (KeyProvider.getInstance().orEmpty(hideApps.packageApp).equals(app.packageApp)) {
                return false;
            }
        }
        return true;
    }

    public void insertApps(List<OneAppModel> resultApps) {
        repository.insertApps(resultApps);
    }

    public void insertApp(OneAppModel model){
        repository.insertApp(model);
    }

    public void clearAll() {
        repository.clearApps();
    }

    public void insertHiddenApps(List list) {
        repository.insertHiddenApps(list);
    }

    /**
     * Re-sorts on every emission of apps or icon filters; hidden rows play no part here.
     */
    public Flowable<List<Join_AppWithIconModel>> observeSortedApps() {
        return Flowable.combineLatest(
                repository.observeApps(),
                repository.observeIconFilters(),
                (apps, icons) -> buildSortedApps(apps, icons)
        );
    }

    /**
     * Does the same conversion and link step as buildVisibleApps, but with no hide filter and with
     * a sort by name alone.
     */
    public static List<Join_AppWithIconModel> buildSortedApps(List<OneAppModel> apps, List<Filter_IcoSeverModel> icons) {

        if (apps == null || apps.size() < 1) {
            return new ArrayList<>();
        }

        //Convert one app to 
        //join_app with icon
        List<Join_AppWithIconModel> convertList = new ArrayList<>();
        for (OneAppModel app : apps) {
            convertList.add(utils.ConverterModel.getInstance().toAppWithIcon(app));
        }

        //attach app for icon link
        for (Join_AppWithIconModel app : convertList) {
            for (Filter_IcoSeverModel ico : icons) {
                if (KeyProvider.getInstance().orEmpty(ico.packageApp).equals(app.packageApp)) {
                    app.linkIco = KeyProvider.getInstance().orEmpty(ico.linkIco);
                    break;
                }
            }
        }

        // Collections.sort is stable, so apps whose names compare equal ignoring case keep the
        // order of the apps list.
        Collections.sort(convertList, (item1, item2) -> KeyProvider.getInstance()
                        .orEmpty(item1.nameApp)
                        .compareToIgnoreCase(KeyProvider.getInstance().orEmpty(item2.nameApp)));

        return convertList;
    }

    public Flowable<List<OneAppWithSelectHideModel>> observeSelectHide() {
        return Flowable.combineLatest(
                repository.observeApps(),
                repository.observeHiddenApps(),
                (apps, hiddenApps) -> buildSelectHideList(apps, hiddenApps)
        );
    }

    /**
     * Returns every app once, with isHide set to 1 for those matched by a hidden row.
     */
    public static List<OneAppWithSelectHideModel> buildSelectHideList(List<OneAppModel> apps,  List<AppsHideModel> hiddenApps) {

        if (apps == null || apps.size() < 1) {
            return new ArrayList<>();
        }

        List<OneAppWithSelectHideModel> convertList = new ArrayList<>();

        // Replacing a null or empty list lets the stream below run without a null check.
        if (hiddenApps == null || hiddenApps.size() <= 0) {
            hiddenApps = new ArrayList<>();
        }

        for (OneAppModel app : apps) {
            // In Java, "" + null yields "null". An app and a hidden row that both have a null
            // package therefore match.
            String packageApp = "" + app.packageApp;
            OneAppWithSelectHideModel model= utils.ConverterModel.getInstance().toSelectHideModel(app, 0);
            // Scans the whole hidden list once per app, so the cost grows with the number of apps
            // times the number of hidden rows.
            List<AppsHideModel> filterHide = hiddenApps.stream()
                    .filter(hiddenApp -> ("" + hiddenApp.packageApp).equals(packageApp))
                    .collect(Collectors.toList());
            if (filterHide.size() > 0) {
                // Приложение скрыто
                model.isHide = 1;
            }
            convertList.add(model);
        }

        return convertList;
    }

    /**
     * Emits nothing until emitCategories has been called once, then recomputes (and saves) on each
     * change of apps or categories.
     */
    public Flowable<List<Filter_Categories_App_Model>> observeCategories() {
        return Flowable.combineLatest(
                repository.observeApps(),
                categoriesSubject,
                (apps, categories) -> { return buildCategoryApps(apps, categories); }
        );
    }

    /**
     * Flattens the server categories into one link per listed package, keeps the links whose
     * package is installed, saves them and returns them.
     */
    private List<Filter_Categories_App_Model> buildCategoryApps(List<OneAppModel> apps, List<CategoriesAppModel> categories) {

        if (apps == null || apps.size() < 1) {
            return new ArrayList<>();
        }

        List<Filter_Categories_App_Model> categoryLinks = new ArrayList<>();

        // For example, one category with two entries listing 2 and 3 packages yields 5 links.
        for (CategoriesAppModel category : categories) {
            List<OneCategoriesAppModel> categoriesList = category.oneCategoriesAppModels;

            if (categoriesList != null && categoriesList.size() > 0) {
                for (OneCategoriesAppModel nameApps : categoriesList) {

                    List<String> packageList = nameApps.listPackageApps;

                    if (packageList != null && packageList.size() > 0) {

                        for (String model : packageList) {
                            categoryLinks.add(new Filter_Categories_App_Model(model, nameApps.ct));
                        }
                    }
                }
            }
        }

        List<String> appPackages = new ArrayList<>();
        for (OneAppModel app : apps) {
            String packageApp = app == null ? "" : KeyProvider.getInstance().orEmpty(app.packageApp);
            appPackages.add(packageApp);
        }

        // Duplicates survive: a package listed under two entries gives two matched links.
        List<Filter_Categories_App_Model> matchedCategories = categoryLinks.stream()
                .filter(category -> {
                    for (String packageApp : appPackages) {
                        if (packageApp.equals(category.packageApp)) {
                            return true;
                        }
                    }
                    return false;
                })
                .collect(Collectors.toList());

        // When nothing matches, the repository is not called and an empty list is returned.
        if (matchedCategories.size() > 0) {
            List<Filter_Categories_App_Model> safeCategories = matchedCategories.stream()
                    .map(category -> {
                        if (category == null) {
                            return new Filter_Categories_App_Model("", "");
                        }
                        // The "" + concatenation turns null fields into the string "null".
                        return new Filter_Categories_App_Model("" + category.packageApp, "" + category.idCtPent);
                    })
                    .collect(Collectors.toList());

            // This save runs on each combined emission, but only while something subscribes to
            // observeCategories.
            repository.saveCategoryFilters(safeCategories);
            return safeCategories;
        }

        return new ArrayList<>();
    }

    public void saveShortcutIndex(String packageName, ShortcutType shortcutType) {
        repository.saveShortcut(packageName, shortcutType);
    }

    /**
     * Emits nothing until emitIcons has been called once; after that, every change of apps or
     * icons recomputes and saves the icon filters.
     */
    public Flowable<List<Filter_IcoSeverModel>> observeIcons() {
        return Flowable.combineLatest(
                repository.observeApps(),
                iconsSubject,
                (filterApps, icons) -> storeIconFilters(filterApps, icons)
        );
    }

    /**
     * Keeps the server icons whose package is installed, converts them, saves them and returns
     * them; when nothing matches, it returns an empty list without saving.
     */
    private List<Filter_IcoSeverModel> storeIconFilters(List<OneAppModel> filterApps, List<ResponseIconServerModel> icons) {

        if (filterApps == null || filterApps.size() < 1) {
            return new ArrayList<>();
        }

        List<String> appPackages = new ArrayList<>();
        for (OneAppModel app : filterApps) {
            // A null app contributes "", so it matches only a server icon whose package is "".
            String packageApp = app == null ? "" : KeyProvider.getInstance().orEmpty(app.packageApp);
            appPackages.add(packageApp);
        }

        List<ResponseIconServerModel> matchedIcons = icons.stream()
                .filter(icon -> {
                    for (String packageApp : appPackages) {
                        if (packageApp.equals(icon.packageApp)) {
                            return true;
                        }
                    }
                    return false;
                })
                .collect(Collectors.toList());

        if (matchedIcons.size() > 0) {
            List<Filter_IcoSeverModel> safeIcons = matchedIcons.stream()
                    .map(icon -> {
                        if (icon == null) {
                            return new Filter_IcoSeverModel("", "");
                        }
                        // The link is passed first and the package second, the same order
                        // storeSpecialIcons uses.
                        return new Filter_IcoSeverModel("" + icon.linkIco, "" + icon.packageApp);
                    })
                    .collect(Collectors.toList());

            repository.saveIconFilters(safeIcons);
            return safeIcons;
        }

        return new ArrayList<>();
    }

    public Flowable<List<Filter_SpecialIconServerModel>> observeSpecialIcons() {
        return Flowable.combineLatest(
                repository.observeApps(),
                specialIconsSubject,
                (filterApps, icons) -> storeSpecialIcons(filterApps, icons)
        );
    }

    /**
     * Uses the same matching and conversion as storeIconFilters, but the result is stored through
     * saveSpecialIconFilters.
     */
    private List<Filter_SpecialIconServerModel> storeSpecialIcons(List<OneAppModel> filterApps, List<ResponseIconServerModel> icons) {

        if (filterApps == null || filterApps.size() < 1) {
            return new ArrayList<>();
        }

        List<String> appPackages = new ArrayList<>();
        for (OneAppModel app : filterApps) {
            String packageApp = app == null ? "" : KeyProvider.getInstance().orEmpty(app.packageApp);
            appPackages.add(packageApp);
        }

        List<ResponseIconServerModel> matchedIcons = icons.stream()
                .filter(icon -> {
                    for (String packageApp : appPackages) {
                        if (packageApp.equals(icon.packageApp)) {
                            return true;
                        }
                    }
                    return false;
                })
                .collect(Collectors.toList());

        if (matchedIcons.size() > 0) {
            List<Filter_SpecialIconServerModel> safeIcons = matchedIcons.stream()
                    .map(icon -> {
                        if (icon == null) {
                            return new Filter_SpecialIconServerModel("", "");
                        }
                        return new Filter_SpecialIconServerModel("" + icon.linkIco, "" + icon.packageApp);
                    })
                    .collect(Collectors.toList());

            repository.saveSpecialIconFilters(safeIcons);
            return safeIcons;
        }

        return new ArrayList<>();
    }

    public void removePackage(String packageApp) {
        repository.deleteApp(packageApp);
    }

    public void removeApps(String... packages) {
        repository.deleteApps(packages);
    }

    public Flowable<List<Filter_Categories_App_Model>> observeCategoryEntries() {
        return repository.observeCategoryFilters();
    }

    public Flowable<List<OneAppModel>> observeAllOneApps() {
        return repository.observeApps();
    }

    /**
     * Sets the list that the next combination in observeIcons will use; subscribers that are
     * already combining react at once.
     */
    public void emitIcons(List<ResponseIconServerModel> icons) {
        iconsSubject.onNext(icons);
        iconsSubject.subscribe();
    }

    public void emitSpecialIcons(List<ResponseIconServerModel> specialIcons) {
        specialIconsSubject.onNext(specialIcons);
        specialIconsSubject.subscribe();
    }

    public void emitCategories(List<CategoriesAppModel> categories) {
        categoriesSubject.onNext(categories);
        categoriesSubject.subscribe();
    }

    /**
     * Compares by name ignoring case and is used as the tie-breaker after iconSortKey in
     * buildVisibleApps.
     */
    public static int compareAppNames(Join_AppWithIconModel left, Join_AppWithIconModel right) {
        return KeyProvider.getInstance()
                .orEmpty(left.nameApp)
                .compareToIgnoreCase(KeyProvider.getInstance().orEmpty(right.nameApp));
    }

    /**
     * Returns 0 for an app with a link and 1 for one without, so the ascending comparator puts
     * apps with links first.
     */
    public static int iconSortKey(Join_AppWithIconModel app) {
        return KeyProvider.getInstance().isNotEmpty(app.linkIco) ? 0 : 1;
    }
}
