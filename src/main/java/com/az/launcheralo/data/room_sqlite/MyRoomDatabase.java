/*
 * Keeps one process-wide Room database object and declares eight abstract DAO accessors that
 * Room's generated subclass implements. getInstance() builds the database on its first successful
 * call, using the application context and a name made from a KeyProvider value plus a fixed
 * suffix. Later calls return that same object.
 */
package com.az.launcheralo.data.room_sqlite;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.store.AppsHideDao;
import app.store.FilterCategoriesAppDao;
import app.store.FilterIconServerDao;
import app.store.NotificationDao;
import app.store.OneAppDao2;
import app.store.RecentAppsDao;
import app.store.ShortcutDao;
import app.store.SpecialIconDao;

import utils.KeyProvider;

public abstract class MyRoomDatabase extends RoomDatabase {
    public static MyRoomDatabase instance;

    public static synchronized MyRoomDatabase getInstance(Context context) {
        if (instance != null) return instance;
        synchronized (MyRoomDatabase.class) {
            // If the context is null and no instance exists yet, nothing is built and null is
            // returned. allowMainThreadQueries() lets DAO calls run on the UI thread without Room
            // rejecting them.
            if (instance == null && context != null) {
                // database name is built from the application id
                instance = Room.databaseBuilder(context.getApplicationContext(), MyRoomDatabase.class,
                        KeyProvider.getInstance().getValue("com.az.launcheralo".replace(".", "")) + "_V2023_04_26").allowMainThreadQueries().build();
            }
        }
        return instance;

    }


    /*room db sqlite*/
    public abstract OneAppDao2 oneAppDao();

    public abstract NotificationDao iconNotificationDao();

    public abstract AppsHideDao appsHideDao();

    public abstract FilterIconServerDao filterIconServerDao();

    public abstract SpecialIconDao filterSpecialIconDao();

    public abstract FilterCategoriesAppDao filterCategoriesAppDao();

    public abstract RecentAppsDao recentAppsDao();


    public abstract ShortcutDao sqlShortcutDao();


}
