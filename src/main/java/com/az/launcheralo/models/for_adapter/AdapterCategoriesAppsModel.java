/*
 * Groups a title with a list of category app entries and gives value equality over both, so two
 * groups match when their titles match and their lists hold equal entries in the same order.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.List;
import java.util.Objects;

public class AdapterCategoriesAppsModel {
    public List<AdapterCategoriesIconServerAndAppsLocalModel> models;
    public String title;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterCategoriesAppsModel adapterCategoriesAppsModel = (AdapterCategoriesAppsModel)obj;
        // List equality calls each entry's equals, so a change to any entry's fields changes the
        // result; two null lists count as equal.
        if (!Objects.equals(this.models, adapterCategoriesAppsModel.models) || !Objects.equals(this.title, adapterCategoriesAppsModel.title))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.models, this.title });
    }
}
