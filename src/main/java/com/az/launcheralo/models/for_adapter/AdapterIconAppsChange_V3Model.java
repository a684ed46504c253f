/*
 * Describes one app icon entry: a position type, a selected flag, and icon link, name and package
 * strings that start empty rather than null.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

import enums.AppPositionType;

public class AdapterIconAppsChange_V3Model {
    public AppPositionType ePositionApp;
    public boolean isSelect;
    public String linkIco = "";

    public String nameApp = "";

    public String packageApp = "";

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterIconAppsChange_V3Model adapterIconAppsChange_V3Model = (AdapterIconAppsChange_V3Model)obj;
        // Selection state is part of equality, so toggling isSelect makes an entry unequal to its
        // earlier state and changes its hash.
        if (this.isSelect != adapterIconAppsChange_V3Model.isSelect || !Objects.equals(this.linkIco, adapterIconAppsChange_V3Model.linkIco) || !Objects.equals(this.nameApp, adapterIconAppsChange_V3Model.nameApp) || !Objects.equals(this.packageApp, adapterIconAppsChange_V3Model.packageApp) || this.ePositionApp != adapterIconAppsChange_V3Model.ePositionApp)
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        // Boxes the boolean so it can join the other fields in the hash array.
        return Objects.hash(new Object[] { Boolean.valueOf(this.isSelect), this.linkIco, this.nameApp, this.packageApp, this.ePositionApp });
    }
}
