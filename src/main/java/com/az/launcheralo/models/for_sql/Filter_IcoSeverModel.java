/*
 * A plain holder whose constructor takes the icon link first and the package second.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_Filter_IcoSeverModel: the icon link of an installed package.
 */
public class Filter_IcoSeverModel {
    public String linkIco;
    public String packageApp;

    public Filter_IcoSeverModel(String linkIco, String packageApp) {
        this.linkIco = linkIco;
        this.packageApp = packageApp;
    }
}
