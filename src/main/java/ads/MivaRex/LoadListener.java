package ads.MivaRex;

/**
 * Callback invoked when one request finishes loading or failing.
 */
public interface LoadListener<T extends AdEventTracker<?, ?>> {

    void onLoaded(T result);

    void onEvent(AdEvent event);
}
