/*
 * Extends the app record with a hide flag stored as an int, starting at 0.
 */
package com.az.launcheralo.models.combines;

import com.az.launcheralo.models.for_sql.OneAppModel;

public class OneAppWithSelectHideModel extends OneAppModel {
    public int isHide = 0;
}
