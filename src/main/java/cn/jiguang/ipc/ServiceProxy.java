package cn.jiguang.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.device.DeviceInfo;

import ad.loader.impl.StringDecoder;

import cn.jiguang.log.Logger;

public class ServiceProxy implements IInterface {
    public String descriptor = "";
    public IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = DeviceInfo.resolveName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Calls transaction 3 on the remote binder and reads back a string.
    public String fetchVersion() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
            data.writeInterfaceToken(this.descriptor);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable e) {
            try {
                Logger.f(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            } finally {
                reply.recycle();
                data.recycle();
            }

            return "";
        }

        reply.recycle();
        data.recycle();
        return result;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
