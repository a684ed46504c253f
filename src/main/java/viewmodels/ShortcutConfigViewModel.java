/*
 * Builds the streams for the dock-shortcut screen and passes writes to the repository. Both
 * streams use combineLatest, so they first emit once every source has emitted, then again whenever
 * any source changes. Slots are assembled by the static buildSlots, which uses
 * AppLauncherViewModel's helpers to add names and icon links. A saved choice comes back through
 * the same shortcut stream.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.launcher.AppLauncherViewModel;

import com.az.launcheralo.models.for_sql.Filter_IcoSeverModel;
import com.az.launcheralo.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcheralo.models.for_sql.Join_AppWithIconModel;
import com.az.launcheralo.models.for_sql.Join_Shortcut_V1AndIcoModel;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import enums.ShortcutType;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import repository.LauncherRepository;

/**
 * Data of the shortcut apps screen: the dock slots and the installed apps to put in them.
 */
public class ShortcutConfigViewModel extends AndroidViewModel {
    public final LauncherRepository repository;

    public ShortcutConfigViewModel(Application application) {
        super(application);
        this.repository = new LauncherRepository(application);
    }

    /**
     * One entry per dock slot, in slot order; a slot without a stored app has an empty package.
     */
    public Flowable<List<Join_Shortcut_V1AndIcoModel>> getShortcutApps() {
        return Flowable.combineLatest(
                repository.observeShortcuts(),
                repository.observeApps(),
                repository.observeIconFilters(),
                repository.observeSpecialIconFilters(),
                ShortcutConfigViewModel::buildSlots);
    }

    /**
     * Walks ShortcutType in declaration order and makes one entry per type, even when no row is
     * stored for it. For example, with types for indexes 0 to 3 and stored rows at 0 and 2,
     * entries 1 and 3 keep empty packages. Stored rows whose index matches no type are ignored.
     */
    public static List<Join_Shortcut_V1AndIcoModel> buildSlots(List<SqlShortcut_V1Model> shortcuts, List<OneAppModel> apps, List<Filter_IcoSeverModel> icons, List<Filter_SpecialIconServerModel> specialIcons) {
        List<Join_Shortcut_V1AndIcoModel> slots = new ArrayList<>();
        for (ShortcutType type : ShortcutType.values()) {
            // A placeholder with package "" at this slot, used when no stored row matches.
            SqlShortcut_V1Model slot = new SqlShortcut_V1Model("", type.getIndex());
            for (SqlShortcut_V1Model shortcut : shortcuts) {
                // The loop does not stop at the first match, so when two rows share an index the
                // later one in the list is used.
                if (shortcut.indexShortcut == type.getIndex()) slot = shortcut;
            }
            // The name is filled first, then the special-icon link, then the icon-server link; the
            // model returned by the last step is the one kept.
            Join_Shortcut_V1AndIcoModel model = AppLauncherViewModel.toShortcutModel(slot);
            AppLauncherViewModel.applyAppName(apps, model);
            AppLauncherViewModel.applySpecialIconLink(specialIcons, model);
            slots.add(AppLauncherViewModel.applyIconServerLink(icons, model));
        }
        return slots;
    }

    /**
     * The installed apps with their icon links, by name.
     */
    public Flowable<List<Join_AppWithIconModel>> getApps() {
        // Re-sorts the apps whenever the app list or the icon filters change.
        return Flowable.combineLatest(
                repository.observeApps(),
                repository.observeIconFilters(),
                AppLauncherViewModel::buildSortedApps);
    }

    public void updateShortcut(String packageApp, ShortcutType position) {
        // Fire-and-forget: the method returns before the row is written.
        repository.saveShortcut(packageApp, position);
    }
}
