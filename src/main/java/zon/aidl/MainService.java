package zon.aidl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of AntivirusMainService (what an AIDL file would generate): clients register a
 * callback, hand over intents, hold the service for a tag (pauseScan) and give it back
 * (onPackageDone), and ask for a package (startScan) or a file path (stopScan) to be scanned.
 */
public interface MainService extends IInterface {

    void registerCallback(MainServiceCallback callback) throws RemoteException;

    void sendIntent(Intent intent) throws RemoteException;

    void pauseScan(String pkgName) throws RemoteException;

    void startScan(String pkgName) throws RemoteException;

    void stopScan(String pkgName) throws RemoteException;

    void onPackageDone(String pkgName) throws RemoteException;

    abstract class Stub extends Binder implements MainService {
        public static final String DESCRIPTOR = "zon.aidl.MainService";
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendIntent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pauseScan = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startScan = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_stopScan = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onPackageDone = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MainService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MainService) {
                return (MainService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(MainServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sendIntent:
                    data.enforceInterface(DESCRIPTOR);
                    sendIntent(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pauseScan:
                    data.enforceInterface(DESCRIPTOR);
                    pauseScan(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startScan:
                    data.enforceInterface(DESCRIPTOR);
                    startScan(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopScan:
                    data.enforceInterface(DESCRIPTOR);
                    stopScan(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageDone:
                    data.enforceInterface(DESCRIPTOR);
                    onPackageDone(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy implements MainService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void registerCallback(MainServiceCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_registerCallback, data);
            }

            @Override
            public void sendIntent(Intent intent) throws RemoteException {
                Parcel data = start();
                if (intent != null) {
                    data.writeInt(1);
                    intent.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_sendIntent, data);
            }

            @Override
            public void pauseScan(String pkgName) throws RemoteException {
                Parcel data = start();
                data.writeString(pkgName);
                call(TRANSACTION_pauseScan, data);
            }

            @Override
            public void startScan(String pkgName) throws RemoteException {
                Parcel data = start();
                data.writeString(pkgName);
                call(TRANSACTION_startScan, data);
            }

            @Override
            public void stopScan(String pkgName) throws RemoteException {
                Parcel data = start();
                data.writeString(pkgName);
                call(TRANSACTION_stopScan, data);
            }

            @Override
            public void onPackageDone(String pkgName) throws RemoteException {
                Parcel data = start();
                data.writeString(pkgName);
                call(TRANSACTION_onPackageDone, data);
            }
        }
    }
}
