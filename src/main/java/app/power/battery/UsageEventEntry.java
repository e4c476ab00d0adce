package app.power.battery;

/** One recorded battery reading: when, the level (percent) and whether a charger was plugged in. */
public final class UsageEventEntry {
    private final long timestamp;
    private final int level;
    private final boolean plugged;

    public UsageEventEntry(long timestamp, int level, boolean plugged) {
        this.timestamp = timestamp;
        this.level = level;
        this.plugged = plugged;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public boolean isPlugged() {
        return plugged;
    }

    /** The level as a chart value. */
    public float getValue() {
        return level;
    }

    /** Readings this entry stands for: one. */
    public int count() {
        return 1;
    }
}
