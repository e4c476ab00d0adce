/*
 * Immutable value pairing a selected flag and a numeric id with any payload. Two entries are equal
 * only when the flag, id and payload all match, and the payload is compared null-safely through
 * Intrinsics.areEqual.
 */
package app.chat.model;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedEntry {
    public final long id;
    public final Object payload;
    public final boolean selected;

    public FlaggedEntry(boolean selected, long id, Object payload) {
        super();

        this.selected = selected;
        this.id = id;
        this.payload = payload;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final Object getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlaggedEntry)) return false;

        FlaggedEntry that = (FlaggedEntry) other;
        if (this.selected != that.selected) return false;
        if (this.id != that.id) return false;
        return Intrinsics.areEqual(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        int flagCode = this.selected ? 1 : 0;
        int idCode = Long.hashCode(this.id);
        // Fields combine as ((flag*31)+idHash)*31+payloadHash; for example, selected true, id 5
        // and a payload hash of 7 give (31+5)*31+7 = 1123. Unlike equals, this calls
        // payload.hashCode() directly, so it needs a non-null payload.
        return ((flagCode * 31) + idCode) * 31 + this.payload.hashCode();
    }

    @Override
    public String toString() {
        // Decoded labels are joined with the three field values in flag, id, payload order and
        // closed with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.selected
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.id
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.payload + ")";
    }
}
