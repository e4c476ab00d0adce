package core.startup.modules.app;

import android.content.Context;

import androidx.annotation.AnyThread;

import core.util.text.codec.Decoder;
import platform.service.registry.api.ServiceNotFoundException;
import platform.service.registry.api.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface DeviceInfo {
    Holder ACCESSOR = Holder.INSTANCE;

    String getDeviceId(Context context);

    String getModel(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @AnyThread
        public final DeviceInfo getService() {
            Lock lock = ServiceRegistry.ServiceMap.getLock();
            lock.lock();
            DeviceInfo service;

            try {
                Object candidate = ServiceRegistry.ServiceMap.getServices().get(DeviceInfo.class);
                service = candidate instanceof DeviceInfo ? (DeviceInfo) candidate : null;
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String name = DeviceInfo.class.getName();
                Decoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            } else {
                return service;
            }
        }
    }
}
