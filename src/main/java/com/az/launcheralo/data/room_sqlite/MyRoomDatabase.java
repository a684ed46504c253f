package com.az.launcheralo.data.room_sqlite;

import android.content.Context;

import i2.u_2;
import i2.v_2;

import app.store.AppsHideDao;
import app.store.IconNotificationDao;
import app.store.NotificationDao;
import app.store.OneAppDao;
import app.store.OneAppDao2;
import app.store.RecentAppsDao;
import app.store.ShortcutDao;
import app.store.SpecialIconDao;

import utils.KeyProvider;

/**
 * Single shared database reached through getInstance; each abstract getter below yields one DAO of
 * the type it declares.
 */
public abstract class MyRoomDatabase extends v_2 {
    public static MyRoomDatabase instance;

    /**
     * Returns null if no instance exists yet and context is null; a later call with a context
     * still creates it. The application context is used so the shared instance does not keep the
     * caller's Context reachable.
     */
    public static synchronized MyRoomDatabase getInstance(Context context) {
        if (instance != null) return instance;
        synchronized (MyRoomDatabase.class) {
            if (instance == null && context != null) {
                // database name is built from the application id
                instance = u_2.a(context.getApplicationContext(), MyRoomDatabase.class,
                        KeyProvider.getInstance().getValue("com.az.launcheralo".replace(".", "")) + "_V2023_04_26").e().d();
            }
        }
        return instance;

    }


    /*room db sqlite*/
    public abstract OneAppDao oneAppDao();

    public abstract IconNotificationDao iconNotificationDao();

    public abstract AppsHideDao appsHideDao();

    public abstract SpecialIconDao filterIconServerDao();

    public abstract OneAppDao2 filterSpecialIconDao();

    public abstract RecentAppsDao filterCategoriesAppDao();

    public abstract ShortcutDao recentAppsDao();


    public abstract NotificationDao sqlShortcutDao();


}
