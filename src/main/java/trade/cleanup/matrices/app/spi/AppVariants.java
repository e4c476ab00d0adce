package trade.cleanup.matrices.app.spi;

import android.app.Application;

import androidx.annotation.AnyThread;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import defPackage.SplashActivity;

import app.lifecycle.module.AppLifecycle;
import app.lifecycle.module.AttributionKind;
import ad.loader.impl.core.StringCodec;
import ad.loader.impl.spi.discovery.ServiceDiscovery;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import services.core.api.registry.ServiceRegistry;

import Log2.CacheEntryLog.functions.Callback2;
import Log2.InvalidStateException;
import Log2.Unit;
import Log2.collections.ListUtils;

public interface AppVariants extends AppLifecycle {

    @Override
    void onBaseContextAttached(Application application, boolean isMainProcess, boolean enableSplit);

    @Override
    void onCreate(Application application, boolean isMainProcess, boolean enableSplit);

    @Override
    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean enableSplit);

    @Override
    void onPrivacyAgreementAgreed(Application application, boolean enableSplit);

    @Override
    void onAttributionComplete(Application application, AttributionKind attributionKind, boolean enableSplit);

    @Override
    Callback2<ServiceRegistry, Unit> provideServiceRegistrant();

    boolean isSplashAdAvailable(SplashActivity splashActivity);


    Companion companion = Companion.$$INSTANCE;
    final class Companion {

        public static final Companion $$INSTANCE = new Companion();

        public static volatile AppVariants instance;

        public static final ReentrantLock LOCK = new ReentrantLock();

        @AnyThread
        public final Optional<AppVariants> get() {
            return Optional.fromNullable(this.getOrNull());
        }

        // Resolves the single registered implementation once; more than one is an error.
        @AnyThread
        public final AppVariants getOrNull() {
            if (instance == null) {
                LOCK.lock();

                AppVariants variants;
                try {
                    if (instance == null) {
                        Class<?> aClass = AppVariants.class;

                        List services = ServiceDiscovery.Loader.load(aClass);

                        int count = Iterables.size(services);
                        switch(count) {
                            case 0:
                                variants = null;
                                break;
                            case 1:
                                variants = (AppVariants) ListUtils.first(services);
                                break;
                            default:
                                throw new InvalidStateException(StringCodec.decode(new byte[]{}, new byte[]{}) + count +StringCodec.decode(new byte[]{}, new byte[]{}) + aClass + '.');
                        }

                        instance = variants;
                    }

                    Unit done = Unit.INSTANCE;
                } finally {
                    LOCK.unlock();
                }

            }

            return instance;
        }
    }

}
