package ads.MivaRex;

/**
 * Why an ad request or display failed; {@link #getCode()} is the number reported with the error.
 */
public enum AdErrorType {
    /** The ad network answered with an error or no ad, or the load timed out. */
    LOAD_FAILED(1),
    /** The user's consent (or the local switch) does not allow ads. */
    CONSENT_DENIED(2),
    /** A loaded ad was no longer usable when it was to be shown. */
    RENDER_FAILED(3),
    /** No visible Activity to load the ad with. */
    NO_ACTIVITY(4),
    /** Nothing cached for the caller and no load was asked for. */
    NOT_LOADED(5);

    public final int code;

    AdErrorType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
