package sdk.is.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ad.loader.impl.StringDecoder;

public interface IBridge extends IInterface {
    void prefetch(String str) throws RemoteException;

    IBinder getBinder(String key) throws RemoteException;

    abstract class BridgeStub extends Binder implements IBridge {
        public BridgeStub() {
            attachInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static IBridge asInterface(IBinder binder) {
            if ((binder == null)) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface((StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (((queryLocalInterface != null) && (queryLocalInterface instanceof IBridge))) {
                return (IBridge) queryLocalInterface;
            }
            return new BridgeProxy(binder);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String interfaceDescriptor = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: // 1598968902
                    reply.writeString(interfaceDescriptor);
                    return true;
                case 1:
                    data.enforceInterface(interfaceDescriptor);
                    prefetch(data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(interfaceDescriptor);
                    IBinder binder = getBinder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static final class BridgeProxy implements IBridge {
            public IBinder remote;

            public BridgeProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void prefetch(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken((StringDecoder.decode(new byte[]{}, new byte[]{})));
                    data.writeString(key);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder getBinder(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken((StringDecoder.decode(new byte[]{}, new byte[]{})));
                    data.writeString(key);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
