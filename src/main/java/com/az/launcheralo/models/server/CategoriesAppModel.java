/*
 * Holds only the list of categories, which stays null until assigned.
 */
package com.az.launcheralo.models.server;

import java.util.List;

/**
 * A group of categories of the data.
 */
public class CategoriesAppModel {
    public List<OneCategoriesAppModel> oneCategoriesAppModels;
}
