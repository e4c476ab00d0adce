/*
 * Holds a title and an integer badge, both fixed at construction, plus an index reported through
 * Indexed. The index is a mutable field with no setter here.
 */
package app.startup.core.feature.detect.model;

import lib.list.adapter.base.core.entity.Indexed;

public final class BadgeItem implements Indexed {
    public final int badge;
    public int index;
    public final String title;

    public BadgeItem(int index, String title, int badge) {
        this.index = index;
        this.title = title;
        this.badge = badge;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getBadge() {
        return this.badge;
    }

    @Override
    public int getIndex() {
        return this.index;
    }
}
