package app.core;

import java.util.Observable;

import app.equity.EquitySnapshot;
import com.app.core.util.GsonHolder;
import com.app.core.util.PrefsUtil;
import sdk.core.AppContextHolder;

/**
 * The user's current VIP equity: the end time of the time-based equity and the remaining uses of
 * the frequency-based one, as last computed by {@link EquityManager}. Observers are told of every
 * update; the snapshot is kept in the preferences that {@link EquityManager#loadFromStorage()} reads.
 */
public final class EquityState extends Observable {

    private EquitySnapshot snapshot;
    private long endTime;
    private int times;

    public static void updateEquitiesDefaults$default(EquityState state, EquitySnapshot snapshot, boolean needDelay, int mask, Object unused) {
        if ((mask & 2) != 0) {
            needDelay = true;
        }
        state.updateEquities(snapshot, needDelay);
    }

    /**
     * Takes over a computed snapshot (null clears it). With needDelay the snapshot is also stored,
     * so that it survives a restart.
     */
    public final synchronized void updateEquities(EquitySnapshot snapshot, boolean needDelay) {
        this.snapshot = snapshot;
        endTime = snapshot != null && snapshot.getTimeEquity() != null ? snapshot.getTimeEquity().getEndTime() : 0L;
        times = snapshot != null && snapshot.getFrequencyEquity() != null ? snapshot.getFrequencyEquity().getTimes() : 0;
        if (needDelay && AppContextHolder.getContext() != null) {
            PrefsUtil.putString2(PrefsUtil.prefsName, AppContextHolder.getContext(), PrefsUtil.prefsKey,
                    snapshot != null ? GsonHolder.toJson(snapshot, true) : "");
        }
        setChanged();
        notifyObservers(snapshot);
    }

    /** True while a time-based (or white-list) equity has not ended, or uses of a frequency-based one are left. */
    public final boolean isEnabled() {
        return endTime > System.currentTimeMillis() || times > 0
                || (snapshot != null && snapshot.getWhiteBasedEquity() != null
                        && snapshot.getWhiteBasedEquity().getEndTime() > System.currentTimeMillis());
    }

    public final long getEndTime() {
        return endTime;
    }

    public final int getTimes() {
        return times;
    }

    public final String describe() {
        return String.valueOf(snapshot) + ' ' + isEnabled();
    }
}
