/*
 * Pairs a package with a category id through two public fields set by the constructor, with no
 * checks.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_Filter_Categories_App_Model: an installed package and the category it is in.
 */
public class Filter_Categories_App_Model {
    public String packageApp;
    public String idCtPent;

    public Filter_Categories_App_Model(String packageApp, String idCtPent) {
        this.packageApp = packageApp;
        this.idCtPent = idCtPent;
    }
}
