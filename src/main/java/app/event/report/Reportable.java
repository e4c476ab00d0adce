package app.event.report;

import androidx.annotation.RestrictTo;

/**
 * An event that can be reported.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Reportable {
    /**
     * Reports the event.
     */
    void report();
}
