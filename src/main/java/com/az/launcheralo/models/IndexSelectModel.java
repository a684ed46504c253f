/*
 * Pairs an integer index with a selected flag, both public and mutable.
 */
package com.az.launcheralo.models;

public class IndexSelectModel {
    public int index;
    public boolean isSelect;

    public IndexSelectModel(int index, boolean isSelect) {
        this.index = index;
        this.isSelect = isSelect;
    }
}
