/*
 * Carries a sequence number, a size and an optional label across Android Parcels. writeToParcel
 * writes sequence, then size, then label, and the Parcel constructor reads them back in that same
 * order, so both sides must change together. RecordCreator passes that constructor to the platform
 * through CREATOR.
 */
package core.apps;

import android.os.Parcel;
import android.os.Parcelable;

import is.cysaTro.ParcelUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Record
        implements Parcelable {
    public long sequence;
    public String label;
    public long size;

    public Record() {
    }

    /**
     * Both longs come before the label. Because sequence and size share a type, swapping them on
     * only one side would silently exchange their values instead of failing.
     */
    public Record(Parcel parcel) {
        this();
        setSequence(parcel.readLong());
        setSize(parcel.readLong());
        setLabel(ParcelUtils.INSTANCE.readNullableString(parcel));
    }

    public final long getSequence() {
        return sequence;
    }

    public final void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getSequence());
        parcel.writeLong(getSize());
        ParcelUtils.INSTANCE.writeNullableString(getLabel(), parcel);
    }

    /**
     * Delegates to Object.toString, so the text shows the class name and identity hash rather than
     * the sequence, size or label.
     */
    public String toString() {
        return super.toString();
    }

    public static final class RecordCreator
            implements Parcelable.Creator<Record> {
        public RecordCreator() {
        }

        public RecordCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public Record createFromParcel(Parcel parcel) {
            return new Record(parcel);
        }

        public Record[] newArray(int i) {
            return new Record[i];
        }
    }

    public static final RecordCreator CREATOR = new RecordCreator(null);
}
