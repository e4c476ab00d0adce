/*
 * Value type pairing an android.graphics.Point with an int slot, with equality, hashing and text
 * built from both fields.
 */
package app.core.startup.ui.model;

import android.graphics.Point;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PointSlot {
    public final Point point;
    public final int slot;

    public PointSlot(Point point, int i) {
        this.point = point;
        this.slot = i;
    }

    public final Point getPoint() {
        return this.point;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as point hash times 31 plus slot. For example, a point hash of
        // 10 with slot 2 gives 312. A null point throws here.
        return (this.point.hashCode() * 31) + this.slot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointSlot)) {
            return false;
        }
        PointSlot pointSlot = (PointSlot) other;
        // Intrinsics.areEqual treats two null points as equal, so equals accepts a null point
        // where hashCode does not.
        if (!Intrinsics.areEqual(this.point, pointSlot.point)) {
            return false;
        }
        return this.slot == pointSlot.slot;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.point + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slot + ')';
    }
}
