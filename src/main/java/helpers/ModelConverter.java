/*
 * Maps the joined shortcut and app rows to adapter items. It makes one new item per input row, in
 * input order, and passes every text through KeyProvider.orEmpty, so a null name, package or icon
 * link reaches the views as "". Shortcut rows also carry their slot as a ShortcutType. One lazily
 * created instance serves all callers.
 */
package helpers;

import com.az.launcheralo.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcheralo.models.for_adapter.AdapterShortcut_V1Model;
import com.az.launcheralo.models.for_sql.Join_AppWithIconModel;
import com.az.launcheralo.models.for_sql.Join_Shortcut_V1AndIcoModel;

import enums.ShortcutType;

import java.util.ArrayList;
import java.util.List;

import utils.KeyProvider;

/**
 * Turns the shortcut screen's combined models into the items its views show.
 */
public class ModelConverter {
    private static ModelConverter instance;

    /**
     * Synchronized so that two threads calling it for the first time at once still share a single
     * instance.
     */
    public static synchronized ModelConverter getInstance() {
        if (instance == null) instance = new ModelConverter();
        return instance;
    }

    public List<AdapterShortcut_V1Model> toShortcutItems(List<Join_Shortcut_V1AndIcoModel> shortcuts) {
        List<AdapterShortcut_V1Model> items = new ArrayList<>();
        for (Join_Shortcut_V1AndIcoModel shortcut : shortcuts) {
            AdapterShortcut_V1Model item = new AdapterShortcut_V1Model();
            // The stored slot number is narrowed to int and turned into the item's position type;
            // this is the only field that both converters don't share.
            item.ePositionShortcut = ShortcutType.fromIndex((int) shortcut.indexShortcut);
            item.linkIco = KeyProvider.getInstance().orEmpty(shortcut.linkIco);
            item.nameApp = KeyProvider.getInstance().orEmpty(shortcut.nameApp);
            item.packageApp = KeyProvider.getInstance().orEmpty(shortcut.packageApp);
            items.add(item);
        }
        return items;
    }

    /**
     * Alphabet items have no position, only icon, name and package. An empty input gives an empty
     * list, never null.
     */
    public List<AdapterIconAppsChange_V3Model> toAlphabetItems(List<Join_AppWithIconModel> apps) {
        List<AdapterIconAppsChange_V3Model> items = new ArrayList<>();
        for (Join_AppWithIconModel app : apps) {
            AdapterIconAppsChange_V3Model item = new AdapterIconAppsChange_V3Model();
            item.linkIco = KeyProvider.getInstance().orEmpty(app.linkIco);
            item.nameApp = KeyProvider.getInstance().orEmpty(app.nameApp);
            item.packageApp = KeyProvider.getInstance().orEmpty(app.packageApp);
            items.add(item);
        }
        return items;
    }
}
