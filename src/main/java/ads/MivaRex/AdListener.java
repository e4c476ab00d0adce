package ads.MivaRex;

/**
 * Callback for ad presentation events.
 */
public interface AdListener {

    void onAdEvent(AdEvent event);

    void onAdClicked();

    void onAdDismissed();

    void onAdImpression();
}
