package ads.MivaRex;

/**
 * Loads an ad for a request and reports the outcome to a listener.
 */
public interface LoadHandler<C extends AdRequestInfo, T extends AdEventTracker<?, C>> {

    void requestAd(C request, LoadListener<T> listener);
}
