package is.cysaTro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcel 工具
 */
public final class ParcelUtils {

    public static final ParcelUtils INSTANCE = new ParcelUtils();

    public final String readNullableString(Parcel in) {
        return Intrinsics.compare(in.readByte(), 1) == 0 ? in.readString() : null;
    }

    public final void writeNullableString(String value, Parcel out) {
        if (TextUtils.isEmpty(value)) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(value);
        }

    }

    public final byte[] readNullableByteArray(Parcel in) {
        return Intrinsics.compare(in.readByte(), 1) == 0 ? in.createByteArray() : null;
    }

    public final void writeNullableByteArray(byte[] value, Parcel out) {
        if (value != null && !(value.length == 0)) {
            out.writeByte((byte) 1);
            out.writeByteArray(value);
        } else {
            out.writeByte((byte) 0);
        }

    }

    public final <T> T readNullableParcelable(Parcel in, ClassLoader loader) {
        return Intrinsics.compare(in.readByte(), 1) == 0 ? in.readParcelable(loader) : null;
    }

    public final void writeNullableParcelable(Parcelable value, Parcel in) {
        if (value != null) {
            in.writeByte((byte) 1);
            in.writeParcelable(value, 0);
        } else {
            in.writeByte((byte) 0);
        }

    }

    public final List<String> readStringListOrNull(Parcel in) {
        int n = in.readInt();
        ArrayList<String> list = null;
        if (n > 0) {
            list = new ArrayList<>(n);
            in.readStringList(list);
        }
        return list;
    }

    public final void writeStringListOrNull(List<String> data, Parcel p) {
        if (data != null && !data.isEmpty()) {
            p.writeInt(data.size());
            p.writeStringList(data);
        } else {
            p.writeInt(0);
        }
    }
}
