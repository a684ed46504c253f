/*
 * Carries one notification's position type and six text parts (key id, package, title, text, sub
 * text and big text), each string starting empty, with equality and hashing over all seven fields.
 */
package com.az.launcheralo.models.for_adapter;

import java.util.Objects;

import enums.NotificationPositionType;

public class AdapterIconNotification_V2Model {
    public NotificationPositionType ePosition4NOTIFICATION;
    public String str_BigText = "";
    public String str_KeyIdNotification = "";
    public String str_PackageName = "";
    public String str_SubText = "";
    public String str_Text = "";
    public String str_Title = "";

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AdapterIconNotification_V2Model adapterIconNotification_V2Model = (AdapterIconNotification_V2Model)obj;
        // Every string must match exactly, so two notifications with the same key id but updated
        // text are unequal; the position enum is compared by identity and may be null on both
        // sides.
        if (!Objects.equals(this.str_KeyIdNotification, adapterIconNotification_V2Model.str_KeyIdNotification) || !Objects.equals(this.str_PackageName, adapterIconNotification_V2Model.str_PackageName) || !Objects.equals(this.str_SubText, adapterIconNotification_V2Model.str_SubText) || !Objects.equals(this.str_BigText, adapterIconNotification_V2Model.str_BigText) || !Objects.equals(this.str_Text, adapterIconNotification_V2Model.str_Text) || !Objects.equals(this.str_Title, adapterIconNotification_V2Model.str_Title) || this.ePosition4NOTIFICATION != adapterIconNotification_V2Model.ePosition4NOTIFICATION)
            equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        // Lists the same seven fields as equals, in the same order, so equal models share a hash.
        return Objects.hash(new Object[] { this.str_KeyIdNotification, this.str_PackageName, this.str_SubText, this.str_BigText, this.str_Text, this.str_Title, this.ePosition4NOTIFICATION });
    }
}
