/*
 * Describes one recently used app by a time value, icon link, name and package, with equality and
 * hashing over all four fields.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

public class AdapterRecentAppModel {
    public long currentTime;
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
        AdapterRecentAppModel adapterRecentAppModel = (AdapterRecentAppModel)obj;
        // The time is compared as well, so the same package recorded at two different times gives
        // two unequal entries.
        if (this.currentTime != adapterRecentAppModel.currentTime || !Objects.equals(this.linkIco, adapterRecentAppModel.linkIco) || !Objects.equals(this.nameApp, adapterRecentAppModel.nameApp) || !Objects.equals(this.packageApp, adapterRecentAppModel.packageApp))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        // Boxes the long time so it can be hashed alongside the strings.
        return Objects.hash(new Object[] { Long.valueOf(this.currentTime), this.linkIco, this.nameApp, this.packageApp });
    }
}
