/*
 * Copies stored shortcut and app rows into the joined models that later steps fill with names and
 * icon links. It also builds the select-hide model from an app row and a flag given by the caller.
 * One lazily created instance serves all callers.
 */
package utils;

import com.az.launcheralo.models.combines.OneAppWithSelectHideModel;
import com.az.launcheralo.models.for_sql.Join_AppWithIconModel;
import com.az.launcheralo.models.for_sql.Join_Shortcut_V1AndIcoModel;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

/**
 * Turns stored rows into the view model's combined models; names and links start empty.
 */
public class ConverterModel {
    private static ConverterModel instance;

    public static synchronized ConverterModel getInstance() {
        if (instance == null) instance = new ConverterModel();
        return instance;
    }

    public Join_Shortcut_V1AndIcoModel toShortcutWithIcon(SqlShortcut_V1Model shortcut) {
        Join_Shortcut_V1AndIcoModel model = new Join_Shortcut_V1AndIcoModel();
        // The slot index is copied unchanged so that the model stays tied to its dock position.
        model.indexShortcut = shortcut.indexShortcut;
        model.packageApp = KeyProvider.getInstance().orEmpty(shortcut.pkgShortcut);
        model.nameApp = "";
        model.linkIco = "";
        return model;
    }

    public Join_AppWithIconModel toAppWithIcon(OneAppModel app) {
        Join_AppWithIconModel model = new Join_AppWithIconModel();
        model.packageApp = KeyProvider.getInstance().orEmpty(app.packageApp);
        model.nameApp = KeyProvider.getInstance().orEmpty(app.nameApp);
        model.linkIco = "";
        return model;
    }

    /**
     * Unlike the other two methods, this copies package and name as they are, so a null stays
     * null. The launcher test expects isHide to be 1 for a hidden app and 0 for the others.
     */
    public OneAppWithSelectHideModel toSelectHideModel(OneAppModel app, int isHide) {
        OneAppWithSelectHideModel model = new OneAppWithSelectHideModel();
        model.packageApp = app.packageApp;
        model.nameApp = app.nameApp;
        model.isHide = isHide;
        return model;
    }
}
