package crash.filter;

/**
 * Builder of default instance of the {@link CrashFilter}.
 */
public class CrashFilterFactory {

    /**
     * Builds the default {@link CrashFilter}.
     * @return the filter.
     */
    public static CrashFilter createFilter() {
        return new DefaultCrashFilter();
    }
}
