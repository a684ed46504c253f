/*
 * A plain holder of three public strings, filled field by field.
 */
package com.az.launcheralo.models.for_sql;

/**
 * An app with its icon link.
 */
public class Join_AppWithIconModel {
    public String linkIco;
    public String nameApp;
    public String packageApp;
}
