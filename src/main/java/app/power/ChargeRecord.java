package app.power;

/**
 * A span of battery readings in one direction (charging or discharging): where it started and
 * ended, in time and in battery level.
 */
public final class ChargeRecord {
    private final long startTime;
    private final long endTime;
    private final int startLevel;
    private final int endLevel;
    private final boolean charging;

    public ChargeRecord(long startTime, long endTime, int startLevel, int endLevel, boolean charging) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        this.charging = charging;
    }

    public long getStartTime() {
        return startTime;
    }

    /** When the span ended. */
    public long getTimestamp() {
        return endTime;
    }

    public long getTimeMillis() {
        return endTime;
    }

    public long getDuration() {
        return endTime - startTime;
    }

    public long getDurationMillis() {
        return getDuration();
    }

    public int getStartLevel() {
        return startLevel;
    }

    public int getEndLevel() {
        return endLevel;
    }

    /** The level the span ended at. */
    public int getLevel() {
        return endLevel;
    }

    public int getStartPercent() {
        return startLevel;
    }

    public int getEndPercent() {
        return endLevel;
    }

    public boolean isCharging() {
        return charging;
    }
}
