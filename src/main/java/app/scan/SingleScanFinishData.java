/*
 * Pairs a finished scan's typed result with an optional Bundle of extras, giving value-style
 * equality and hashing.
 */
package app.scan;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SingleScanFinishData {
    public TypedScanResult typedScanResult;
    public Bundle extras;

    public SingleScanFinishData(TypedScanResult typedScanResult, Bundle extras) {
        this.typedScanResult = typedScanResult;
        this.extras = extras;
    }

    public String toString() {
        return "SingleScanFinishData(typedScanResult=" + this.typedScanResult + ", extras=" + this.extras + ")";
    }

    public int hashCode() {
        TypedScanResult result = this.typedScanResult;
        // Only the result's type feeds the hash, so two holders can share a hash while equals,
        // which compares the results themselves, says they differ; Bundle does not override
        // equals, so extras match only when they are the same object.
        return ((result != null ? result.type : 0) * 31) + (this.extras != null ? this.extras.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SingleScanFinishData)) return false;
        SingleScanFinishData that = (SingleScanFinishData) obj;
        return Intrinsics.areEqual(this.typedScanResult, that.typedScanResult) && Intrinsics.areEqual(this.extras, that.extras);
    }
}
