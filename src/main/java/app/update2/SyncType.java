package app.update2;

/**
 * Why a sync of the config update is asked for: the polling timer's own tick, or a manual
 * app-update check. An urgent request runs every available worker; a reset one first lets them
 * all run again.
 */
public enum SyncType {
    MSG_TIMER(false, false),
    MANUAL_CHECK_APP_UPDATE(true, true);

    public final boolean urgent;
    public final boolean reset;

    SyncType(boolean urgent, boolean reset) {
        this.urgent = urgent;
        this.reset = reset;
    }
}
