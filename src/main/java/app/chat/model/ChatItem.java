/*
 * Holds one row's data for the share adapters: an ItemGroup for group rows or a DataItem for media
 * rows, plus the expanded flag those adapters show as a check mark and flip on tap.
 */
package app.chat.model;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

public final class ChatItem {
    public DataItem media;
    public ItemGroup info;
    public boolean expanded;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setInfo(ItemGroup shareInfo) {
        this.info = shareInfo;
    }

    public final ItemGroup getInfo() {
        return this.info;
    }

    public final void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public final DataItem getMedia() {
        return this.media;
    }

    public final void setMedia(DataItem scanItem) {
        this.media = scanItem;
    }
}
