/*
 * Pairs a notification position with a gone flag; the constructor sets both, and both stay public
 * for callers to change.
 */
package com.az.launcheralo.models;

import enums.NotificationPositionType;

public class IndexGoneNotificationModel {
    public NotificationPositionType ePositionNotification;
    public boolean isGone;

    public IndexGoneNotificationModel(NotificationPositionType ePositionNotification, boolean isGone) {
        this.ePositionNotification = ePositionNotification;
        this.isGone = isGone;
    }
}
