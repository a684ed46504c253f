/*
 * Pairs an integer index with a gone flag, both public and mutable.
 */
package com.az.launcheralo.models;

public class IndexGoneOptionModel {
    public int index;
    public boolean isGone;

    public IndexGoneOptionModel(int index, boolean isGone) {
        this.index = index;
        this.isGone = isGone;
    }

}
