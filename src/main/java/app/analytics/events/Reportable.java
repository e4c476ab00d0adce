package app.analytics.events;

/**
 * Contract for anything that can send itself as a report.
 */
public interface Reportable {
    void report();
}
