/*
 * Describes one promoted app by title, image link and package name, with equality and hashing over
 * those three strings, which start null.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

public class AdapterPromotionAppsModel {
    public String linkImage;
    public String packageAndroid;
    public String titleApp;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterPromotionAppsModel adapterPromotionAppsModel = (AdapterPromotionAppsModel)obj;
        // Null matches only null, so an unset field and an empty string make two entries unequal.
        if (!Objects.equals(this.titleApp, adapterPromotionAppsModel.titleApp) || !Objects.equals(this.linkImage, adapterPromotionAppsModel.linkImage) || !Objects.equals(this.packageAndroid, adapterPromotionAppsModel.packageAndroid))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.titleApp, this.linkImage, this.packageAndroid });
    }
}
