/*
 * The constructor takes the package first, then the slot index, which ShortcutType maps to the
 * values zero to six.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_SqlShortcut_V1Model: the package in one dock slot.
 */
public class SqlShortcut_V1Model {
    public String pkgShortcut;
    public int indexShortcut;

    public SqlShortcut_V1Model(String pkgShortcut, int indexShortcut) {
        this.pkgShortcut = pkgShortcut;
        this.indexShortcut = indexShortcut;
    }
}
