/*
 * Extends the app record with a shortcut flag stored as an int and a long shortcut time, both
 * starting at zero.
 */
package com.az.launcheralo.models.combines;

import com.az.launcheralo.models.for_sql.OneAppModel;

public class OneAppWithSelectShortcutModel extends OneAppModel {
    public int isShortcut;
    public long timeShortCut;
}
