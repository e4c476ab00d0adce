package app.feature.core.api;

/**
 * Whether the app is in the background, as App's started-activity count reports it: the first
 * started activity ends the background phase ({@link #onDestroy()}), the last stopped one resumes
 * it ({@link #onResume()}).
 */
public final class AppLifecycle {

    public static final Holder holder = new Holder();

    private volatile boolean inBackground = true;

    public void onDestroy() {
        inBackground = false;
    }

    public void onResume() {
        inBackground = true;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public static final class Holder {
        private static final AppLifecycle instance = new AppLifecycle();

        public AppLifecycle getInstance() {
            return instance;
        }

        public AppLifecycle get() {
            return instance;
        }
    }
}
