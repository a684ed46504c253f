/*
 * Ordinals follow the declaration order, from PREVIEW_LAUNCHER at zero to ABOUT_US at eight.
 */
package enums;

/**
 * The entries of the settings list.
 */
public enum EConfigLer {
    PREVIEW_LAUNCHER,
    BRAND_NAME,
    SHORTCUT_APPS,
    HIDE_APPS,
    WALLPAPER,
    LOCK_THE_SCREEN,
    NOTIFICATIONS,
    VIDEO_TUTORIAL,
    ABOUT_US
}
