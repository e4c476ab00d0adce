package app.scan5;

/**
 * Position filter with pass-through enabled.
 */
public final class PassThroughFilter extends app.data.model.filter.FilterSettings {
    public PassThroughFilter() {
        // Pass-through is on, so the filter lets items through rather than selecting by position.
        setPassThrough(true);
    }
}
