/*
 * Mutable record pairing an event type with a timestamp. Both fields are 0 until they are set.
 */
package app.core.base.settings.state;

public final class EventRecord {

    public int type;

    public long timestamp;


    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public EventRecord() {
    }

    /**
     * Sets only the timestamp. The type stays 0 until setType is called.
     */
    public EventRecord(long timestamp) {
        this.timestamp = timestamp;
    }
}
