/*
 * Both fields start null; the category loader always fills both.
 */
package com.az.launcheralo.models.server;

import java.util.List;

/**
 * One category of the data: its id and the packages in it.
 */
public class OneCategoriesAppModel {
    public String ct;
    public List<String> listPackageApps;
}
