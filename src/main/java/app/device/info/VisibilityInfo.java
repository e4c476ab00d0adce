package app.device.info;

/**
 * The VIP server's answer to an order submit: the group id, whether it is to be shown, its time
 * and its text.
 */
public final class VisibilityInfo {
    public final String gid;
    public final boolean visible;
    public final long ts;
    public final String text;

    public VisibilityInfo(String gid, boolean visible, long ts, String text) {
        this.gid = gid;
        this.visible = visible;
        this.ts = ts;
        this.text = text;
    }

    public final String getGid() {
        return gid;
    }

    public final boolean getVisible() {
        return visible;
    }

    public final long getTs() {
        return ts;
    }

    public final String getText() {
        return text;
    }
}
