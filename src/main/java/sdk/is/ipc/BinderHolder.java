package sdk.is.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderHolder implements Parcelable {
    public static final Parcelable.Creator<BinderHolder> CREATOR = new Parcelable.Creator<BinderHolder>() {
        @Override // android.os.Parcelable.Creator
        public final BinderHolder createFromParcel(Parcel parcel) {
            return new BinderHolder(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BinderHolder[] newArray(int size) {
            return new BinderHolder[size];
        }
    };
    public final IBinder binder;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    public BinderHolder(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.binder);
    }
}
