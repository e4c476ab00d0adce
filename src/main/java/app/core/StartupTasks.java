package app.core;

/**
 * The VIP SDK's start-up work, run by {@link AppConfigHolder.Companion#init}: the stored equity
 * state is read back first, then changes are observed and the state is refreshed from the server.
 */
public final class StartupTasks {

    public static final StartupTasks INSTANCE = new StartupTasks();

    private StartupTasks() {
    }

    public final void prepare() {
        EquityManager.INSTANCE.loadFromStorage();
    }

    public final void start() {
        EquityManager.INSTANCE.registerObserver();
        EquityManager.INSTANCE.refresh();
    }
}
