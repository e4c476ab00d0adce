/*
 * Declares device-identity queries (device id and model, each taking a Context) and a Holder that
 * resolves the registered implementation from ServiceRegistry. The map read happens under the
 * registry lock. A missing or mistyped entry ends in ServiceNotFoundException named after
 * DeviceInfo.
 */
package core.startup.modules.app;

import android.content.Context;

import androidx.annotation.AnyThread;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface DeviceInfo {
    Holder ACCESSOR = Holder.INSTANCE;

    String getDeviceId(Context context);

    String getModel(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @AnyThread
        public final DeviceInfo getService() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            DeviceInfo service;

            try {
                Object candidate = ServiceRegistry.getServices().get(DeviceInfo.class);
                // Only an object that is a DeviceInfo is returned, and anything else falls through
                // to the exception below.
                service = candidate instanceof DeviceInfo ? (DeviceInfo) candidate : null;
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String name = DeviceInfo.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            } else {
                return service;
            }
        }
    }
}
