/*
 * Describes one app in a category by id, icon link, name and package, all strings that start null,
 * with equality and hashing over all four fields.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

public class AdapterCategoriesIconServerAndAppsLocalModel {
    public String idCtPent;
    public String linkIco;
    public String nameApp;
    public String packageApp;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterCategoriesIconServerAndAppsLocalModel adapterCategoriesIconServerAndAppsLocalModel = (AdapterCategoriesIconServerAndAppsLocalModel)obj;
        // Every field must match, and null equals only null, so an empty string and null differ.
        if (!Objects.equals(this.idCtPent, adapterCategoriesIconServerAndAppsLocalModel.idCtPent) || !Objects.equals(this.linkIco, adapterCategoriesIconServerAndAppsLocalModel.linkIco) || !Objects.equals(this.nameApp, adapterCategoriesIconServerAndAppsLocalModel.nameApp) || !Objects.equals(this.packageApp, adapterCategoriesIconServerAndAppsLocalModel.packageApp))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes;
        // changing a field after the object is stored in a hash set or map makes later lookups
        // miss it.
        return Objects.hash(new Object[] { this.idCtPent, this.linkIco, this.nameApp, this.packageApp });
    }
}
