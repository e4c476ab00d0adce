package app.update2;

/** Why a sync of the config update is asked for: the polling timer's own tick, or a manual app-update check. */
public enum SyncType {
    MSG_TIMER,
    MANUAL_CHECK_APP_UPDATE
}
