/*
 * Value type for an equity measured by a count: id, name, a times count and a string of related
 * ids, each read by Gson from the key in its SerializedName. equals and hashCode both use all four
 * fields, so instances with the same values match in sets and maps. times is the only non-final
 * field; changing it after the object is placed in a hash-based collection changes its hash.
 */
package app.equity;

import ad.loader.impl.StringDecoder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FrequencyEquity {

    @SerializedName("equityId")
    public final String equityId;
    @SerializedName("equityName")
    public final String equityName;
    @SerializedName("times")
    public int times;
    @SerializedName("timesEquityIds")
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
        // Joins four decoded labels with the field values and a closing parenthesis; a null field
        // prints as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + equityId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + equityName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + times
                + StringDecoder.decode(new byte[]{}, new byte[]{})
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
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
            // strings compare without throwing.
            if (!Intrinsics.areEqual(equityId, obj.equityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(equityName, obj.equityName)) {
                return false;
            }
            // times is compared by value; e.g. 3 against 4 returns false before timesEquityIds is
            // checked.
            if (times != obj.times) {
                return false;
            }
            return Intrinsics.areEqual(timesEquityIds, obj.timesEquityIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals uses with multiplier 31, so equal objects give
        // equal hashes; e.g. with times 3, the running total is multiplied by 31 and 3 is added.
        int result = equityId.hashCode();
        result = result * 31 + equityName.hashCode();
        result = result * 31 + times;
        result = result * 31 + timesEquityIds.hashCode();
        return result;
    }
}
