/*
 * Tracks the user's equity state (a time equity, a frequency equity and a white-list equity) as an
 * Observable. updateEquities stores an EquitySnapshot, sets the dirty flag from its argument,
 * resolves a display name, then calls setEndTime and setTimes. Each of those can call
 * notifyChange, which notifies observers only while dirty is set and clears it. A single update
 * therefore produces at most one notification, and dirty must be set before those setters run. The
 * snapshot is also persisted as JSON in preferences. isActive derives a status from the snapshot
 * and, when DeviceState is enabled, reports it; toString embeds that status, so building the
 * string can send a report.
 */
package app.core;

import com.google.gson.Gson;
import com.brilaria.lazyprofit.bean.Equity;

import ad.loader.impl.StringDecoder;

import java.util.Observable;

import app.analytics.events.LogUtils;
import app.analytics.events.RequestParams;
import app.core.main.config.DeviceState;
import app.equity.EquitySnapshot;
import app.equity.FrequencyEquity;
import app.equity.TimeEquity;
import com.app.core.util.GsonHolder;
import com.app.core.util.PrefsUtil;
import com.google.gson.annotations.SerializedName;

import sdk.core.AppContextHolder;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class EquityTracker extends Observable {
    /**
     * Tag passed to every LogUtils call in this class.
     */
    public static final String logTag;

    static {
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Remaining use count, taken from the frequency equity when present and otherwise from the
     * white-list equity.
     */
    @SerializedName("times")
    public int times;
    @SerializedName("mEquities")
    public EquitySnapshot equities;
    public String equityName = "";
    /**
     * End time in milliseconds, compared against System.currentTimeMillis in isActive.
     */
    @SerializedName("endTime")
    public long endTime;
    // When set, the next change notifies the observers once.
    public boolean dirty;

    /**
     * Bit 2 of mask marks saveTime as omitted, which makes it true, so a defaulted call notifies
     * observers. The handler argument is ignored.
     */
    public static void updateEquities$default(EquityTracker equityTracker, EquitySnapshot equityDto, boolean saveTime, int mask, Object handler) {
        if ((mask & 2) != 0) {
            saveTime = true;
        }
        equityTracker.updateEquities(equityDto, saveTime);
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getTimes() {
        return this.times;
    }

    /**
     * The change text is logged with the current dirty value. Clearing dirty before notifying
     * keeps a re-entrant setter call from firing again. setChanged is required because
     * Observable.notifyObservers does nothing without it.
     */
    public final void notifyChange(String change) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + change + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.dirty, logTag);
        if (this.dirty) {
            this.dirty = false;
            setChanged();
            notifyObservers(change);
        }
    }

    @SerializedName("equityName")
    public final String getEquityName() {
        return this.equityName;
    }

    /**
     * Intrinsics.areEqual compares null-safely. The name is stored without notifying observers.
     */
    public final void setEquityName(String value) {
        if (Intrinsics.areEqual(this.equityName, value)) {
            return;
        }
        this.equityName = value;
    }

    // Active while the time equity has not ended, the frequency equity has uses left,
    // or the white-list equity has uses left or has not ended; the result is reported when enabled.
    public final boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        EquitySnapshot equityDto = this.equities;
        boolean active = false;
        check:
        {
            // The checks run in order and the first match breaks out of the block. A null
            // snapshot, or one with none of the three equities, yields false. For example, an
            // expired time equity and a frequency count of 0, with a white-list count of 0 and a
            // future end time, gives true.
            if (equityDto != null) {
                if (equityDto.getTimeEquity() != null) {
                    TimeEquity timeEquity = equityDto.getTimeEquity();
                    Intrinsics.checkNotNull(timeEquity);
                    if (timeEquity.getEndTime() > currentTimeMillis) {
                        active = true;
                        break check;
                    }
                }
                if (equityDto.getFrequencyEquity() != null) {
                    FrequencyEquity frequencyEquity = equityDto.getFrequencyEquity();
                    Intrinsics.checkNotNull(frequencyEquity);
                    if (frequencyEquity.getTimes() > 0) {
                        active = true;
                        break check;
                    }
                }
                if (equityDto.getWhiteBasedEquity() != null) {
                    Equity equity = equityDto.getWhiteBasedEquity();
                    Intrinsics.checkNotNull(equity);
                    // The white-list equity counts as active with uses left. Otherwise it needs an
                    // end time still in the future.
                    if (equity.getTimes() <= 0) {
                        Equity whiteBasedEquity = equityDto.getWhiteBasedEquity();
                        Intrinsics.checkNotNull(whiteBasedEquity);
                        if (whiteBasedEquity.getEndTime() > currentTimeMillis) {
                            active = true;
                        }
                    } else {
                        active = true;
                    }
                }
            }
        }
        if (DeviceState.INSTANCE.isEnabled()) {
            RequestParams requestParams = new RequestParams();
            requestParams.setCampaign(StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestParams.setTimestamp(currentTimeMillis);
            EquitySnapshot equityDto2 = this.equities;
            TimeEquity timeEquity3;
            // A missing equity is reported as the text "null", because String.valueOf and
            // StringBuilder.append both render a null object that way.
            requestParams.setLabel(String.valueOf((equityDto2 == null || (timeEquity3 = equityDto2.getTimeEquity()) == null) ? null : Long.valueOf(timeEquity3.getEndTime())));
            EquitySnapshot equityDto3 = this.equities;
            FrequencyEquity frequencyEquity3;
            requestParams.setName(String.valueOf((equityDto3 == null || (frequencyEquity3 = equityDto3.getFrequencyEquity()) == null) ? null : Integer.valueOf(frequencyEquity3.getTimes())));
            StringBuilder stringBuilder = new StringBuilder();
            EquitySnapshot equityDto4 = this.equities;
            Equity equity3;
            stringBuilder.append((equityDto4 == null || (equity3 = equityDto4.getWhiteBasedEquity()) == null) ? null : Integer.valueOf(equity3.getTimes()));
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EquitySnapshot equityDto5 = this.equities;
            Equity equity2;
            stringBuilder.append((equityDto5 == null || (equity2 = equityDto5.getWhiteBasedEquity()) == null) ? null : Long.valueOf(equity2.getEndTime()));
            requestParams.setSubtitle(stringBuilder.toString());
            requestParams.setStatus(String.valueOf(active));
            // The build id comes from the global config held by AppConfigHolder.
            requestParams.setReferrer(String.valueOf(AppConfigHolder.Companion.getConfig().getBuildId()));
            requestParams.wrap().report();
        }
        return active;
    }

    // Later non-empty names (time, then frequency equity) override the white-list name.
    public final void updateEquities(EquitySnapshot equities, boolean shouldNotify) {
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        // dirty has to be set before setEndTime and setTimes run, since their notifyChange calls
        // read it.
        this.dirty = shouldNotify;
        this.equities = equities;
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldNotify, logTag);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EquitySnapshot equityDto = this.equities;
        stringBuilder.append(equityDto == null ? null : GsonHolder.toPrettyJson(equityDto));
        LogUtils.logInfo(stringBuilder.toString(), logTag);
        EquitySnapshot equityDto2 = this.equities;
        Equity whiteBasedEquity;
        // The white-list equity seeds the resolved end time, count and fallback name, defaulting
        // to 0, 0 and "" when absent.
        long resolvedEndTime = (equityDto2 == null || (whiteBasedEquity = equityDto2.getWhiteBasedEquity()) == null) ? 0 : whiteBasedEquity.getEndTime();
        EquitySnapshot equityDto3 = this.equities;
        Equity whiteBasedEquity2;
        int resolvedTimes = (equityDto3 == null || (whiteBasedEquity2 = equityDto3.getWhiteBasedEquity()) == null) ? 0 : whiteBasedEquity2.getTimes();
        EquitySnapshot equityDto4 = this.equities;
        Equity whiteBasedEquity3;
        String equityName2;
        String fallbackName = (equityDto4 == null || (whiteBasedEquity3 = equityDto4.getWhiteBasedEquity()) == null || (equityName2 = whiteBasedEquity3.getEquityName()) == null) ? "" : equityName2;

        EquitySnapshot equityDto5 = this.equities;
        Equity whiteBasedEquity4;
        String whiteName;
        if (equityDto5 != null && (whiteBasedEquity4 = equityDto5.getWhiteBasedEquity()) != null
                && (whiteName = whiteBasedEquity4.getEquityName()) != null && whiteName.length() > 0) {
            EquitySnapshot equityDto6 = this.equities;
            Equity whiteBasedEquity5;
            String equityName;
            // The outer condition already proved this name non-null and non-empty, so the fallback
            // is never taken here.
            if (equityDto6 == null || (whiteBasedEquity5 = equityDto6.getWhiteBasedEquity()) == null || (equityName = whiteBasedEquity5.getEquityName()) == null) {
                equityName = fallbackName;
            }
            setEquityName(equityName);
        }

        EquitySnapshot equityDto7 = this.equities;
        TimeEquity timeEquity;
        String timeName;
        if (equityDto7 != null && (timeEquity = equityDto7.getTimeEquity()) != null
                && (timeName = timeEquity.getEquityName()) != null && timeName.length() > 0) {
            EquitySnapshot equityDto8 = this.equities;
            TimeEquity timeEquity2;
            String timeEquityName;
            if (equityDto8 == null || (timeEquity2 = equityDto8.getTimeEquity()) == null || (timeEquityName = timeEquity2.getEquityName()) == null) {
                timeEquityName = fallbackName;
            }
            setEquityName(timeEquityName);
        }

        EquitySnapshot equityDto9 = this.equities;
        FrequencyEquity frequencyEquity;
        String frequencyName;
        // The frequency name is written into fallbackName before it is applied. For example, names
        // "A" (white), "" (time) and "B" (frequency) leave the name as "B".
        if (equityDto9 != null && (frequencyEquity = equityDto9.getFrequencyEquity()) != null
                && (frequencyName = frequencyEquity.getEquityName()) != null && frequencyName.length() > 0) {
            EquitySnapshot equityDto10 = this.equities;
            if (equityDto10 != null) {
                FrequencyEquity frequencyEquity2 = equityDto10.getFrequencyEquity();
                if (frequencyEquity2 != null) {
                    String frequencyEquityName = frequencyEquity2.getEquityName();
                    if (frequencyEquityName != null) {
                        fallbackName = frequencyEquityName;
                    }
                }
            }
            setEquityName(fallbackName);
        }

        EquitySnapshot equityDto11 = this.equities;
        Equity equity;
        String content;
        // The name is cleared only when all three equities exist with empty names. If any equity
        // is missing and no non-empty name was found, the previous name is kept.
        if (equityDto11 != null && (equity = equityDto11.getWhiteBasedEquity()) != null
                && (content = equity.getEquityName()) != null && content.length() == 0) {
            EquitySnapshot equityDto12 = this.equities;
            TimeEquity timeEquity3;
            String timeContent;
            if (equityDto12 != null && (timeEquity3 = equityDto12.getTimeEquity()) != null
                    && (timeContent = timeEquity3.getEquityName()) != null && timeContent.length() == 0) {
                boolean allEmpty = false;
                EquitySnapshot equityDto13 = this.equities;
                if (equityDto13 != null) {
                    FrequencyEquity frequencyEquity3 = equityDto13.getFrequencyEquity();
                    if (frequencyEquity3 != null) {
                        CharSequence frequencyContent = frequencyEquity3.getEquityName();
                        if (frequencyContent != null && frequencyContent.length() == 0) {
                            allEmpty = true;
                        }
                    }
                }
                if (allEmpty) {
                    setEquityName("");
                }
            }
        }

        EquitySnapshot equityDto14 = this.equities;
        // When the snapshot's pretty JSON equals a fixed string from StringDecoder, the name is
        // cleared.
        if (Intrinsics.areEqual(equityDto14 == null ? null : GsonHolder.toPrettyJson(equityDto14), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            setEquityName("");
        }

        // A time equity's end time overrides the white-list end time. For example, white end 500
        // and time end 900 give 900.
        EquitySnapshot equityDto15 = this.equities;
        if (equityDto15 != null) {
            TimeEquity timeEquity4 = equityDto15.getTimeEquity();
            if (timeEquity4 != null) {
                resolvedEndTime = timeEquity4.getEndTime();
            }
        }

        setEndTime(resolvedEndTime);

        // A frequency equity's count overrides the white-list count. For example, white count 2
        // and frequency count 3 give 3.
        EquitySnapshot equityDto16 = this.equities;
        if (equityDto16 != null) {
            FrequencyEquity frequencyEquity4 = equityDto16.getFrequencyEquity();
            if (frequencyEquity4 != null) {
                resolvedTimes = frequencyEquity4.getTimes();
            }
        }
        setTimes(resolvedTimes);
        String json = new Gson().toJson(equities);

        LogUtils.logInfo(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(equities == null ? null : GsonHolder.toPrettyJson(equities)).toString(), logTag);
        // The snapshot is persisted after the setters run, so it is stored even when no observer
        // is notified.
        PrefsUtil.putString2(PrefsUtil.prefsValue, AppContextHolder.getContext(), PrefsUtil.prefsKey, json);
    }

    /**
     * Returns the same field as getEndTime.
     */
    public final long getEndTimeMillis() {
        return this.endTime;
    }

    /**
     * Unlike setEndTime, this always calls notifyChange, even for an unchanged count. Any update
     * with shouldNotify true therefore reaches observers.
     */
    public final void setTimes(int count) {
        this.times = count;
        notifyChange(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String toString() {
        // isActive runs here, so converting to a string can trigger an analytics report. Any
        // exception from JSONObject.put is rethrown unchecked through sneakyThrow.
        try {
            JSONObject json = new JSONObject();
            boolean active = isActive();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getEquityName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndTimeMillis());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTimeCount());
            String buildId = AppConfigHolder.Companion.getConfig().getBuildId();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildId);
            return json.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String toJsonString() {
        return toString();
    }

    public final int getTimeCount() {
        return this.times;
    }

    /**
     * An unchanged value only logs and returns. dirty stays set, and setTimes later delivers the
     * notification.
     */
    public final void setEndTime(long value) {
        if (this.endTime == value) {
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
            return;
        }
        this.endTime = value;
        notifyChange(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
