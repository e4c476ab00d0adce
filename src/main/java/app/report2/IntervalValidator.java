package app.report2;

/** Decides whether a periodic report is due now, and records that it was sent. */
public interface IntervalValidator {
    boolean isDue(long now);

    void markSent(long now);
}
