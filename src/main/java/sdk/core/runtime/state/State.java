package sdk.core.runtime.state;

/**
 * The analytics SDK's run state: which events it lets through ({@link #getMode()}: 0 all, 1 only
 * the core start/page/session events, 2 none) and the once-per-process events that are still due
 * (each is let through once: the first start report, profile, refresh, sync and clean-up).
 */
public final class State {
    private static final State INSTANCE = new State();
    private static volatile int mode = 0;

    private boolean active = true;
    private boolean profileNeeded = true;
    private boolean refreshNeeded = true;
    private boolean syncNeeded = true;
    private boolean cleanupNeeded = true;

    private State() {
    }

    public static State getInstance() {
        return INSTANCE;
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int newMode) {
        mode = newMode;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void deactivate() {
        active = false;
    }

    /** Whether the first start report of this process is still due. */
    public synchronized boolean hasPending() {
        return active;
    }

    public synchronized boolean isProfileNeeded() {
        return profileNeeded;
    }

    public synchronized void updateProfile() {
        profileNeeded = false;
    }

    public synchronized boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public synchronized void refresh() {
        refreshNeeded = false;
    }

    public synchronized boolean isSyncNeeded() {
        return syncNeeded;
    }

    public synchronized void sync() {
        syncNeeded = false;
    }

    public synchronized boolean isCleanupNeeded() {
        return cleanupNeeded;
    }

    public synchronized void cleanup() {
        cleanupNeeded = false;
    }
}
