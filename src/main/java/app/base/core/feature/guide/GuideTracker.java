package app.base.core.feature.guide;

/**
 * The ad shown on a result page, told of the page's pause, resume and end.
 */
public interface GuideTracker {
    void onAfterLayout();

    void onBeforeLayout();

    void onReset();
}
