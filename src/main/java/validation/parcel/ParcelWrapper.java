package validation.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an object in a Bundle within the process (a message to a handler of the same process
 * is not flattened); flattened, it keeps nothing and unflattens empty.
 */
public final class ParcelWrapper implements Parcelable {
    private final transient Object value;

    private ParcelWrapper(Object value) {
        this.value = value;
    }

    public static ParcelWrapper wrap(Object value) {
        return new ParcelWrapper(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ParcelWrapper> CREATOR = new Creator<ParcelWrapper>() {
        @Override
        public ParcelWrapper createFromParcel(Parcel source) {
            return new ParcelWrapper(null);
        }

        @Override
        public ParcelWrapper[] newArray(int size) {
            return new ParcelWrapper[size];
        }
    };
}
