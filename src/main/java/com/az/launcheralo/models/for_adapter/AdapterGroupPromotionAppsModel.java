/*
 * Groups a title with a list of promoted app entries and gives value equality over both, so group
 * equality rests on each entry's own equals.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.List;
import java.util.Objects;

public class AdapterGroupPromotionAppsModel {
    public List<AdapterPromotionAppsModel> models;
    public String title;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterGroupPromotionAppsModel adapterGroupPromotionAppsModel = (AdapterGroupPromotionAppsModel)obj;
        // Compares the title first, then the lists element by element in order; two nulls are equal.
        if (!Objects.equals(this.title, adapterGroupPromotionAppsModel.title) || !Objects.equals(this.models, adapterGroupPromotionAppsModel.models))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes the title and the list in the same order that equals checks them; the list hash
        // combines every entry's hash, so it changes whenever any entry changes.
        return Objects.hash(new Object[] { this.title, this.models });
    }
}
