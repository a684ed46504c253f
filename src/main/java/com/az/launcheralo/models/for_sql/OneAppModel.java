/*
 * A plain holder of two public strings, with no logic.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_OneAppModel: an installed app's label and package.
 */
public class OneAppModel {
    public String nameApp;
    public String packageApp;
}
