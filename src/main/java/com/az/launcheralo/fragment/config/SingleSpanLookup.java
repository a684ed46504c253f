/*
 * Gives every list position one span, so in HomeFragment's single-span grid each entry fills a
 * whole row.
 */
package com.az.launcheralo.fragment.config;

import androidx.recyclerview.widget.GridLayoutManager;

public class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private final HomeFragment homeFragment;

    public SingleSpanLookup(HomeFragment fragment) {
        homeFragment = fragment;
    }


    @Override
    public int getSpanSize(int position) {
        return  1;
    }
}
