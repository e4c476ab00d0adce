/*
 * Value type for an equity that lasts until a time: id, name, an endTime long and a string of
 * related ids, all final and read by Gson from the keys in SerializedName. equals compares every
 * field and hashCode folds the same fields, so instances with equal values behave as one key in
 * hashed collections. No field can change after construction, so an instance's hash stays stable.
 */
package app.equity;

import ad.loader.impl.StringDecoder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TimeEquity {

    @SerializedName("equityId")
    public final String equityId;

    @SerializedName("equityName")
    public final String equityName;

    @SerializedName("endTime")
    public final long endTime;

    @SerializedName("equityIds")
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
        // Joins four decoded labels with the field values and a closing parenthesis; null strings
        // print as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + equityId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + equityName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + endTime
                + StringDecoder.decode(new byte[]{}, new byte[]{})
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
            // Intrinsics.areEqual handles null on either side, treating two nulls as equal instead
            // of throwing.
            if (!Intrinsics.areEqual(equityId, obj.equityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(equityName, obj.equityName)) {
                return false;
            }
            // endTime is compared as a raw long; a difference of even 1 makes the objects unequal.
            if (endTime != obj.endTime) {
                return false;
            }
            return Intrinsics.areEqual(equityIds, obj.equityIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold over the fields used in equals, which keeps equal objects hash-equal.
        int result = equityId.hashCode();
        result = result * 31 + equityName.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so endTime 1 contributes 1 and no long
        // value overflows the int.
        result = result * 31 + Long.hashCode(endTime);
        result = result * 31 + equityIds.hashCode();
        return result;
    }
}
