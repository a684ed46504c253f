/*
 * Wraps one app-private SharedPreferences file and writes the brand name and wallpaper flag into
 * it, one key each. Only setters exist here, so nothing in this class reads the values back.
 */
package com.az.launcheralo.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's settings, kept in SharedPreferences.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // The application context is used so that the wrapper never holds on to an activity that
        // was passed in.
        preferences = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The context's own preferences are cached by Android, so each call simply wraps them.
     */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public void setBrandName(String name) {
        preferences.edit().putString("brand_name", name).apply();
    }

    public void setWallpaperEnabled(boolean enabled) {
        preferences.edit().putBoolean("wallpaper_enabled", enabled).apply();
    }
}
