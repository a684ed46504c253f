/*
 * Finds the application through a reflective call to ActivityThread.currentApplication, then
 * builds the file's absolute path under getFilesDir. One eager instance serves all callers.
 */
package helpers;

import android.content.Context;

import java.io.File;

/**
 * Where the launcher keeps its wallpaper: wallpaper.png in the app's files.
 */
public class WallpaperStore {
    private static final WallpaperStore INSTANCE = new WallpaperStore();

    public static WallpaperStore getInstance() {
        return INSTANCE;
    }

    /**
     * Callers give no context, so the application is taken from the running process.
     */
    public String getWallpaperPath() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return new File(app.getFilesDir(), "wallpaper.png").getAbsolutePath();
        } catch (ReflectiveOperationException e) {
            // When the reflective lookup fails, the result is "" instead of an exception.
            // KeyProvider.fileExists reports an empty path as missing.
            return "";
        }
    }
}
