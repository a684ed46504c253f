/*
 * Pairs a notification model with a hidden flag; unlike the app index pairing, it keeps no int
 * sort key.
 */
package com.az.launcheralo.models;

import com.az.launcheralo.models.for_adapter.AdapterIconNotification_V2Model;

public class IndexNotificationModel {
    public boolean isHideView;
    public AdapterIconNotification_V2Model model;

    public IndexNotificationModel(AdapterIconNotification_V2Model model, boolean isHideView) {
        this.model = model;
        this.isHideView = isHideView;
    }
}
