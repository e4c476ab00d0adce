package app.chat.model;

import app.scan.ScanItem;
import common.scan.data.ShareInfo;

public final class ChatItem {
    public ScanItem media;
    public ShareInfo info;
    public boolean expanded;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setInfo(ShareInfo shareInfo) {
        this.info = shareInfo;
    }

    public final ShareInfo getInfo() {
        return this.info;
    }

    public final void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public final ScanItem getMedia() {
        return this.media;
    }

    public final void setMedia(ScanItem scanItem) {
        this.media = scanItem;
    }
}
