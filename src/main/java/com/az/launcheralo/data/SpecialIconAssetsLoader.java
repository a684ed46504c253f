/*
 * Reuses IconAssetsLoader's whole load and parse path with its own singleton; only the asset name
 * differs, so both loaders produce the same model type.
 */
package com.az.launcheralo.data;

/**
 * Reads the bundled special icon links (assets/special_icons.json, the same format as icons.json)
 * the way IconAssetsLoader reads the icon links.
 */
public class SpecialIconAssetsLoader extends IconAssetsLoader {

    private static final SpecialIconAssetsLoader INSTANCE = new SpecialIconAssetsLoader();

    public static SpecialIconAssetsLoader getInstance() {
        return INSTANCE;
    }

    @Override
    protected String fileName() {
        return "special_icons.json";
    }
}
