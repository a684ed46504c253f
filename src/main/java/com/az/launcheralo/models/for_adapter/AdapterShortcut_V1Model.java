/*
 * Describes one shortcut entry: a shortcut type, a selected flag, and icon link, name and package
 * strings that start empty, with equality and hashing over all five fields.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

import enums.ShortcutType;

public class AdapterShortcut_V1Model {
    public ShortcutType ePositionShortcut;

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
        AdapterShortcut_V1Model adapterShortcut_V1Model = (AdapterShortcut_V1Model)obj;
        // Checks the flag and the enum first and the strings last; any difference, including
        // selection state, makes two entries unequal.
        if (this.isSelect != adapterShortcut_V1Model.isSelect || this.ePositionShortcut != adapterShortcut_V1Model.ePositionShortcut || !Objects.equals(this.linkIco, adapterShortcut_V1Model.linkIco) || !Objects.equals(this.nameApp, adapterShortcut_V1Model.nameApp) || !Objects.equals(this.packageApp, adapterShortcut_V1Model.packageApp))
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals checks, boxing the boolean so that equal entries
        // share a hash.
        return Objects.hash(new Object[] { this.ePositionShortcut, Boolean.valueOf(this.isSelect), this.linkIco, this.nameApp, this.packageApp });
    }
}
