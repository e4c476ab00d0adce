package app.power;

/** One day of battery records: time and level spent on battery, and how often it was charged. */
public final class DailyStat {
    private final long dayStart;
    private final long totalMillis;
    private final int drainPercent;
    private final int chargeCount;

    public DailyStat(long dayStart, long totalMillis, int drainPercent, int chargeCount) {
        this.dayStart = dayStart;
        this.totalMillis = totalMillis;
        this.drainPercent = drainPercent;
        this.chargeCount = chargeCount;
    }

    /** Midnight of the day. */
    public long dayStart() {
        return dayStart;
    }

    public long getDate() {
        return dayStart;
    }

    /** Time on battery that day, in milliseconds. */
    public long totalMillis() {
        return totalMillis;
    }

    /** Time on battery that day, in minutes (the bar chart's value). */
    public long getDuration() {
        return totalMillis / 60_000L;
    }

    /** Battery level (percent points) used on battery that day. */
    public int drainPercent() {
        return drainPercent;
    }

    /** Charging spans recorded that day. */
    public int chargeCount() {
        return chargeCount;
    }
}
