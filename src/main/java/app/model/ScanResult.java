package app.model;

import app.schema.Payload;

/**
 * The scan server's verdict on one app (a Payload of its answer): its status and extra level, the
 * keys of the links that describe them, the priority, and the entry to refresh (url, ids, times).
 */
public final class ScanResult {
    public final String key;
    public final byte status;
    public final byte extra;
    public final String primaryKey;
    public final String secondaryKey;
    public final int priority;
    public final String url;
    public final Long firstId;
    public final Long secondId;
    public final long cachedTime;
    public final long updateTime;

    public ScanResult(Payload payload) {
        key = payload.getOwner();
        status = (byte) payload.getKind();
        extra = (byte) payload.getMode();
        primaryKey = payload.getLocale();
        secondaryKey = payload.getTag();
        priority = payload.getPriority();
        url = payload.getSummary();
        firstId = payload.getVersion();
        secondId = payload.getDuration();
        cachedTime = payload.getRevision();
        updateTime = payload.getTotal();
    }

    public byte getStatus() {
        return status;
    }

    public byte getExtra() {
        return extra;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public int getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public Long getFirstId() {
        return firstId;
    }

    public Long getSecondId() {
        return secondId;
    }

    public long getCachedTime() {
        return cachedTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
