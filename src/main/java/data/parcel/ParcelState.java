/*
 * Holds a label, a version and a flags value and moves them through an Android Parcel.
 * writeToParcel writes the three fields, the Parcel constructor reads them back in the same order,
 * and CREATOR lets the framework rebuild instances.
 */
package data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable 状态数据。
 */
public final class ParcelState implements Parcelable {
    /**
     * Parcelable requires a static field named CREATOR; the framework uses it to rebuild instances
     * and arrays.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(null);
    public String label;
    public int version;
    public int flags;

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final void setFlags(int i) {
        this.flags = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is label, version, flags; the Parcel constructor reads in exactly this order,
        // so changing one side alone misaligns every later field.
        parcel.writeString(getLabel());
        parcel.writeInt(getVersion());
        parcel.writeInt(getFlags());
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    public ParcelState(Parcel parcel) {
        this();
        setLabel(parcel.readString());
        setVersion(parcel.readInt());
        setFlags(parcel.readInt());
    }

    public ParcelState() {
    }

    public static final class ParcelCreator implements Creator<ParcelState> {

        public ParcelCreator() {
        }

        public ParcelCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ParcelState createFromParcel(Parcel in) {
            return new ParcelState(in);
        }

        @Override
        public ParcelState[] newArray(int size) {
            // Returns an array of nulls that the framework fills.
            return new ParcelState[size];
        }
    }
}
