/*
 * One public package field, filled through the constructor, with no logic.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_AppsHideModel: the package of a hidden app.
 */
public class AppsHideModel {
    public String packageApp;

    public AppsHideModel(String packageApp) {
        this.packageApp = packageApp;
    }
}
