/*
 * Wraps an app icon model with an icon list type and a background colour string, with equality and
 * hashing over all three fields.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

import enums.IcoListType;

public class AdapterIconAppsChangeWithTypeV2Model {
    public String bgColorIco;
    public IcoListType eIcoList;
    public AdapterIconAppsChange_V3Model iconAppsChangeModel;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterIconAppsChangeWithTypeV2Model adapterIconAppsChangeWithTypeV2Model = (AdapterIconAppsChangeWithTypeV2Model)obj;
        // Compares the enum by identity first, then the colour string, then the wrapped model
        // through its own equals, which includes that model's select flag.
        if (this.eIcoList != adapterIconAppsChangeWithTypeV2Model.eIcoList || !Objects.equals(this.bgColorIco, adapterIconAppsChangeWithTypeV2Model.bgColorIco) || !Objects.equals(this.iconAppsChangeModel, adapterIconAppsChangeWithTypeV2Model.iconAppsChangeModel))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.eIcoList, this.bgColorIco, this.iconAppsChangeModel });
    }
}
