/*
 * Adds nothing to GridLayoutManager: the constructor passes the span count, orientation and
 * reverse flag straight through, so it behaves the same.
 */
package com.az.launcheralo.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager of the settings lists.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
