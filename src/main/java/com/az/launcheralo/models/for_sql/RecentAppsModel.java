/*
 * A plain holder; currentTime is a long that starts at zero.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_RecentAppsModel: a package and when it was last opened.
 */
public class RecentAppsModel {
    public long currentTime;
    public String packageApp;
}
