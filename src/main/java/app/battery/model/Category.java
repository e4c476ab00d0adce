/*
 * Holds one grouping of a numeric type, a name and a list of StringPair entries, with equality and
 * hashing built from all three fields, so two groupings made from equal parts compare and hash
 * alike.
 */
package app.battery.model;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final ArrayList<StringPair> items;
    public final String name;
    public final int type;

    public Category(int type, String name, ArrayList<StringPair> items) {
        this.type = type;
        this.name = name;
        this.items = items;
    }

    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<StringPair> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        // Type is compared first as the cheapest check; name and items go through
        // Intrinsics.areEqual, and the lists match element by element using StringPair.equals.
        return this.type == category.type && Intrinsics.areEqual(this.name, category.name) && Intrinsics.areEqual(this.items, category.items);
    }

    @Override
    public int hashCode() {
        // Name and items must be non-null here. For type 2 the result is (2*31 + name hash)*31 +
        // items hash.
        return (((this.type * 31) + this.name.hashCode()) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        // Joins decoded text pieces with each field value and closes with ')'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items + ')';
    }
}
