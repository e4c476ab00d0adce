/*
 * Receives package storage statistics over Binder. Stub registers itself under the
 * IPackageStatsObserver descriptor, and onTransact unpacks each incoming call into
 * onGetStatsCompleted, which a concrete subclass implements. The interface query answers with the
 * descriptor, and unknown codes fall to Binder's default handling.
 */
package app.stats.observer;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PackageStatsObserver extends IInterface {

    public abstract static class Stub extends Binder implements PackageStatsObserver {

        public Stub() {
            attachInterface(this, "android.content.pm.IPackageStatsObserver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.content.pm.IPackageStatsObserver");
                    return true;
                }
                case FIRST_CALL_TRANSACTION: {
                    // Throws unless the parcel begins with the same interface token, so only calls
                    // marshalled for this descriptor are unpacked.
                    data.enforceInterface("android.content.pm.IPackageStatsObserver");
                    PackageStats _arg0;
                    // A leading int tells whether a PackageStats parcel follows; zero means the
                    // sender passed null.
                    if ((0 != data.readInt())) {
                        _arg0 = PackageStats.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _arg1;
                    // Read after the stats to match the sender's write order; any nonzero int
                    // counts as true.
                    _arg1 = (0 != data.readInt());
                    this.onGetStatsCompleted(_arg0, _arg1);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException;
}
