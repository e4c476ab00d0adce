package app.equity;

import ad.loader.impl.strings.Strings2;

import app.serial.json.annotations.SerialName;

import Log2.CacheEntryLog.util.Checks;

public final class TimeEquity {

    @SerialName("equityId")
    public final String equityId;

    @SerialName("equityName")
    public final String equityName;

    @SerialName("endTime")
    public final long endTime;

    @SerialName("equityIds")
    public final String equityIds;

    public TimeEquity(String equityId, String equityName, long endTime, String equityIds) {
        this.equityId = equityId;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityIds = equityIds;
    }

    /**
     * @return the equityName
     */
    public final String getEquityName() {
        return equityName;
    }

    /**
     * @return the endTime
     */
    public final long getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return Strings2.decode(new byte[]{}, new byte[]{})
                + equityId
                + Strings2.decode(new byte[]{}, new byte[]{})
                + equityName
                + Strings2.decode(new byte[]{}, new byte[]{})
                + endTime
                + Strings2.decode(new byte[]{}, new byte[]{})
                + equityIds
                + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TimeEquity) {
            TimeEquity obj = (TimeEquity) other;
            if (!Checks.equal(equityId, obj.equityId)) {
                return false;
            }
            if (!Checks.equal(equityName, obj.equityName)) {
                return false;
            }
            if (endTime != obj.endTime) {
                return false;
            }
            return Checks.equal(equityIds, obj.equityIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        result = result * 31 + equityName.hashCode();
        result = result * 31 + Long.hashCode(endTime);
        result = result * 31 + equityIds.hashCode();
        return result;
    }
}
