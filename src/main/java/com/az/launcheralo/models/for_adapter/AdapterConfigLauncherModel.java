/*
 * Describes one launcher setting row: a title and a description passed through KeyProvider text
 * lookup, the setting type, and a lock screen flag that starts false.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

import enums.EConfigLer;

import utils.KeyProvider;

public class AdapterConfigLauncherModel {
    public String description;
    public EConfigLer eConfigLer;
    public boolean isActivateLocksScreen;
    public String title;

    public AdapterConfigLauncherModel(String title, String description, EConfigLer configType) {
        // Stores the looked-up text rather than the given key, so equals and hashCode compare the
        // resolved strings.
        this.description = KeyProvider.getInstance().getText(description);
        this.eConfigLer = configType;
        this.title = KeyProvider.getInstance().getText(title);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterConfigLauncherModel adapterConfigLauncherModel = (AdapterConfigLauncherModel)obj;
        // The lock screen flag is left out, so two rows that differ only in that flag are equal;
        // the enum is compared by identity.
        if (!Objects.equals(this.description, adapterConfigLauncherModel.description) || this.eConfigLer != adapterConfigLauncherModel.eConfigLer || !Objects.equals(this.title, adapterConfigLauncherModel.title))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.description, this.eConfigLer, this.title });
    }
}
