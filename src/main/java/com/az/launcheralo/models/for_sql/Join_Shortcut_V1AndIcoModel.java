/*
 * A plain holder; indexShortcut is a long here, while SqlShortcut_V1Model stores it as an int.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A dock slot with its app's name and icon link.
 */
public class Join_Shortcut_V1AndIcoModel {
    public long indexShortcut;
    public String linkIco;
    public String nameApp;
    public String packageApp;
}
