/*
 * Value object describing one detected app for display: package name, icon drawable, label,
 * reason, time and a list of detail strings, all fixed at construction. equals compares all six
 * fields, and hashCode mixes the same six, so equal items hash alike. packageName has no getter
 * and is read through the field.
 */
package app.startup.core.feature.detect.model;

import android.graphics.drawable.Drawable;

import ad.loader.impl.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppDetectItem {
    public final List<String> details;
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public final String reason;
    public final long time;

    public AppDetectItem(String packageName, Drawable icon, String label, String reason, long time, List<String> details) {
        this.packageName = packageName;
        this.icon = icon;
        this.label = label;
        this.reason = reason;
        this.time = time;
        this.details = details;
    }

    public final List<String> getDetails() {
        return this.details;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDetectItem)) {
            return false;
        }
        AppDetectItem appDetectItem = (AppDetectItem) obj;
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        return Intrinsics.areEqual(this.packageName, appDetectItem.packageName) && Intrinsics.areEqual(this.icon, appDetectItem.icon) && Intrinsics.areEqual(this.label, appDetectItem.label) && Intrinsics.areEqual(this.reason, appDetectItem.reason) && this.time == appDetectItem.time && Intrinsics.areEqual(this.details, appDetectItem.details);
    }

    @Override
    public int hashCode() {
        // Each field folds in as h = h * 31 + fieldHash. Every object field is dereferenced, so
        // hashCode needs all of them non-null even though equals accepts nulls. Long.hashCode
        // folds the time as (int) (t ^ (t >>> 32)), so a time of 5 adds 5.
        return (((((((((this.packageName.hashCode() * 31) + this.icon.hashCode()) * 31) + this.label.hashCode()) * 31) + this.reason.hashCode()) * 31) + Long.hashCode(this.time)) * 31) + this.details.hashCode();
    }

    @Override
    public String toString() {
        // Joins StringDecoder pieces with each field value in turn and ends with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.icon + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.time + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.details + ")";
    }
}
