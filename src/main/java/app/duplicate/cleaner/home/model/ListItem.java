/*
 * Holds an icon resource, title, description and type for one list entry, with value equality over
 * all four fields and a hash built from the same fields.
 */
package app.duplicate.cleaner.home.model;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * list item data model.
 */
public final class ListItem {
    public final String title;
    public final String description;
    public final int iconRes;
    public final int type;

    public ListItem(int iconRes, String title, String description, int type) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ListItem)) {
            return false;
        }

        ListItem other = (ListItem) o;

        // Titles and descriptions are compared with Intrinsics.areEqual, so two null titles count
        // as equal.
        return iconRes == other.iconRes
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description)
                && type == other.type;
    }

    @Override
    public int hashCode() {
        // Fields are folded with the multiplier 31 in the order iconRes, title, description, type,
        // e.g. iconRes 1, type 2 and empty strings give (1*31*31)*31 + 2 = 29793.
        int result = iconRes;
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        // Each of the four field values is preceded by a StringDecoder.decode result, and the text
        // ends with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + iconRes
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + ")";
    }
}
