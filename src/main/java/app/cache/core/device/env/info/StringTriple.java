package app.cache.core.device.env.info;

import android.os.Parcel;
import android.os.Parcelable;

import ad.loader.impl.StringDecoder;

public class StringTriple implements Parcelable {
    public static final Parcelable.Creator<StringTriple> CREATOR = new Parcelable.Creator<StringTriple>() {
        @Override
        public final StringTriple createFromParcel(Parcel parcel) {
            return new StringTriple(parcel);
        }

        @Override
        public final StringTriple[] newArray(int i) {
            return new StringTriple[i];
        }
    };
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.first).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.second).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.third).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
        parcel.writeString(this.third);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public StringTriple(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
        this.third = parcel.readString();
    }
}
