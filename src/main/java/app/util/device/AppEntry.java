/*
 * Value object for one installed app, pairing its package name and display label with an icon, as
 * built by the app listers. Equality and hashing use all three fields.
 */
package app.util.device;

import android.graphics.drawable.Drawable;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    public final String packageName;

    public final String label;

    /**
     * The only mutable field; replacing it after the entry is stored in a hash-based collection
     * changes its hash code.
     */
    public Drawable icon;

    public AppEntry(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Drawable getIcon() {
        return this.icon;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppEntry)) {
            return false;
        }
        AppEntry other = (AppEntry) object;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields even
        // though hashCode does not.
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, other.icon);
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so hashCode throws NullPointerException if any of the three
        // is null. The result is (packageHash*31 + labelHash)*31 + iconHash.
        int result = this.packageName.hashCode();
        result = 31 * result + this.label.hashCode();
        return 31 * result + this.icon.hashCode();
    }

    @Override
    public String toString() {
        // Joins the three fields with decoded separators and closes with a parenthesis.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + this.packageName + StringDecoder.decode(new byte[]{},new byte[]{}) + this.label + StringDecoder.decode(new byte[]{},new byte[]{}) + this.icon + ")";
    }
}
