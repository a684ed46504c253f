/*
 * Pairs an app icon model with a hidden flag, and keeps an int copy of that flag (1 when hidden, 0
 * otherwise) that can serve as a sort key.
 */
package com.az.launcheralo.models;

import com.az.launcheralo.models.for_adapter.AdapterIconAppsChange_V3Model;

public class IndexAppsModel {
    public int sortViewHide;
    public boolean isHideView;
    public AdapterIconAppsChange_V3Model model;

    public IndexAppsModel(AdapterIconAppsChange_V3Model model, boolean isHideView) {
        this.model = model;
        this.isHideView = isHideView;
        sortViewHide = isHideView ? 1 : 0;
    }
}
