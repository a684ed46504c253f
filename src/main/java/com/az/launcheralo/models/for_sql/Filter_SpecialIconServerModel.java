/*
 * Same shape as Filter_IcoSeverModel: the constructor takes the icon link first, then the package,
 * and does nothing else.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_Filter_SpecialIconServerModel: the special icon link of an installed package.
 */
public class Filter_SpecialIconServerModel {
    public String linkIco;
    public String packageApp;

    public Filter_SpecialIconServerModel(String linkIco, String packageApp) {
        this.linkIco = linkIco;
        this.packageApp = packageApp;
    }
}
