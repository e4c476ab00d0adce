package client.feature.core.startup;

import android.content.Context;

import androidx.annotation.AnyThread;

import java.util.List;
import java.util.concurrent.locks.Lock;

import dradaRo.mnyznod.oioymmD.CrashHandler;
import app.sync.StorageFacade;
import servicelocator.core.ServiceRegistry;

public interface IdentityProvider {
    Holder ACCESSOR = Holder.INSTANCE;

    boolean isEnabled();

    String getAaid(Context context);

    String getOaid(Context context);

    String getImei(Context context);

    StorageFacade.HeaderCallback getDeviceIds(Context context);

    List<CrashHandler> getSimInfos(Context context);

    StorageFacade.ResultListener getResultListener(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        // Looks up the registered provider; null when none is registered.
        @AnyThread
        public final IdentityProvider getProvider() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            try {
                Object service = ServiceRegistry.getServices().get(IdentityProvider.class);
                return service instanceof IdentityProvider ? (IdentityProvider) service : null;
            } finally {
                lock.unlock();
            }
        }
    }
}
