/*
 * A plain holder, filled by IconAssetsLoader.parseIcons from each JSON entry.
 */
package com.az.launcheralo.models.server;

/**
 * An icon entry of the data: a package and its icon link.
 */
public class ResponseIconServerModel {
    public String linkIco;
    public String packageApp;
}
