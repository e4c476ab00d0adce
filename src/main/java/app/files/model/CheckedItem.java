/*
 * Pairs a FileItem with a mutable selection flag, and compares, hashes and prints by both values,
 * so two wrappers of the same file are unequal when only one is checked.
 */
package app.files.model;

import ad.loader.impl.StringDecoder;

import java.io.Serializable;

import app.data.model2.FileItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckedItem implements Serializable {
    public final FileItem item;
    /**
     * Mutable and part of equals and hashCode, so toggling it on an instance already held in a
     * hash-based set or map leaves that instance filed under its old hash.
     */
    public boolean checked;

    public CheckedItem(FileItem item, boolean checked) {
        this.item = item;
        this.checked = checked;
    }

    // Default-argument form: when bit 2 of mask is set, checked falls back to false.
    public CheckedItem(FileItem item, boolean checked, int mask, DefaultConstructorMarker marker) {
        this(item, (mask & 2) != 0 ? false : checked);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final FileItem getItem() {
        return this.item;
    }

    /** The same file, under the name the document list uses. */
    public final FileItem getFile() {
        return this.item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckedItem)) {
            return false;
        }
        CheckedItem other = (CheckedItem) o;
        if (!Intrinsics.areEqual(item, other.item)) {
            return false;
        }
        return checked == other.checked;
    }

    @Override
    public int hashCode() {
        // Combines the item hash with 1 for checked or 0 for unchecked; for an item hash of 5, a
        // checked wrapper hashes to 5*31+1 = 156 and an unchecked one to 155.
        int result = item.hashCode() * 31;
        int checkedValue = checked ? 1 : 0;
        return result + (checkedValue != 0 ? 1 : checkedValue);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + item
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + checked + ")";
    }
}
