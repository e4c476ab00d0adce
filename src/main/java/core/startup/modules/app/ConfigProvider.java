package core.startup.modules.app;

import android.content.Context;

import androidx.annotation.AnyThread;

import app.lifecycle.module.AttributionKind;
import core.util.text.codec.Decoder;
import platform.service.registry.api.ServiceNotFoundException;
import platform.service.registry.api.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface ConfigProvider {
    Holder ACCESSOR = Holder.INSTANCE;

    AttributionKind getSettings(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @AnyThread
        public final ConfigProvider getService() {
            Lock lock = ServiceRegistry.ServiceMap.getLock();
            lock.lock();
            ConfigProvider service;

            try {
                Object candidate = ServiceRegistry.ServiceMap.getServices().get(ConfigProvider.class);
                service = candidate instanceof ConfigProvider ? (ConfigProvider) candidate : null;
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String name = ConfigProvider.class.getName();
                Decoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            } else {
                return service;
            }
        }
    }
}
