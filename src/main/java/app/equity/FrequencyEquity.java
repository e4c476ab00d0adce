package app.equity;

import ad.loader.impl.strings.Strings2;

import app.serial.json.annotations.SerialName;

import Log2.CacheEntryLog.util.Checks;

public final class FrequencyEquity {

    @SerialName("equityId")
    public final String equityId;
    @SerialName("equityName")
    public final String equityName;
    @SerialName("times")
    public int times;
    @SerialName("timesEquityIds")
    public final String timesEquityIds;

    public FrequencyEquity(String equityId, String equityName, int times, String timesEquityIds) {
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    /**
     * @return the times
     */
    public final int getTimes() {
        return times;
    }

    /**
     * @return the equityName
     */
    public final String getEquityName() {
        return equityName;
    }

    @Override
    public String toString() {
        return Strings2.decode(new byte[]{}, new byte[]{})
                + equityId
                + Strings2.decode(new byte[]{}, new byte[]{})
                + equityName
                + Strings2.decode(new byte[]{}, new byte[]{})
                + times
                + Strings2.decode(new byte[]{}, new byte[]{})
                + timesEquityIds
                + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FrequencyEquity) {
            FrequencyEquity obj = (FrequencyEquity) other;
            if (!Checks.equal(equityId, obj.equityId)) {
                return false;
            }
            if (!Checks.equal(equityName, obj.equityName)) {
                return false;
            }
            if (times != obj.times) {
                return false;
            }
            return Checks.equal(timesEquityIds, obj.timesEquityIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        result = result * 31 + equityName.hashCode();
        result = result * 31 + times;
        result = result * 31 + timesEquityIds.hashCode();
        return result;
    }
}
