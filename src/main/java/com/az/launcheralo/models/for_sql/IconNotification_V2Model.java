/*
 * A plain field holder with no logic; the strings start null and currentTime starts at zero until
 * assigned.
 */
package com.az.launcheralo.models.for_sql;

/**
 * A row of table_IconNotificationModel.
 */
public class IconNotification_V2Model {
    public long currentTime;
    public String str_BigText;
    public String str_KeyIdNotification;
    public String str_PackageName;
    public String str_SubText;
    public String str_Text;
    public String str_Title;
}
