/*
 * Holds a home pager type and a package-private page title, both null after the empty constructor.
 */
package com.az.launcheralo.models;

import enums.HomePagerType;

public class LauncherHomeModel {
    public HomePagerType eHomePager;
    String titlePage;

    public LauncherHomeModel() {
    }

}
