/*
 * Defines the lifecycle contract a build variant implements, adding a splash-ad check on top of
 * AppLifecycle. The nested Companion finds implementations at runtime through
 * java.util.ServiceLoader and caches the one it finds in a volatile field guarded by a
 * ReentrantLock. Callers reach a variant through Companion.get() or getOrNull() instead of
 * constructing one.
 */
package trade.cleanup.matrices.app.spi;

import android.app.Application;

import androidx.annotation.AnyThread;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import defPackage.SplashActivity;

import app.lifecycle.module.AppLifecycle;
import app.lifecycle.module.AttributionKind;
import ad.loader.impl.StringDecoder;

import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.locks.ReentrantLock;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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
    Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    /**
     * Answers a yes or no for the given SplashActivity; each implementation decides what that
     * means.
     */
    boolean isSplashAdAvailable(SplashActivity splashActivity);


    /**
     * Shortcut to the companion singleton; its static members are also reachable directly on
     * Companion.
     */
    Companion companion = Companion.$$INSTANCE;
    final class Companion {

        public static final Companion $$INSTANCE = new Companion();

        /**
         * volatile makes a value written under LOCK visible to the unlocked first check in
         * getOrNull().
         */
        public static volatile AppVariants instance;

        public static final ReentrantLock LOCK = new ReentrantLock();

        /**
         * Absent when no implementation is registered, present when exactly one is; several still
         * throw IllegalStateException from getOrNull().
         */
        @AnyThread
        public static Optional<AppVariants> get() {
            return Optional.fromNullable(getOrNull());
        }

        // Resolves the single registered implementation once; more than one is an error.
        @AnyThread
        public static AppVariants getOrNull() {
            // Fast path without locking once an instance is cached. With zero implementations
            // instance stays null, so every later call takes the lock and scans ServiceLoader
            // again.
            if (instance == null) {
                LOCK.lock();

                AppVariants variants;
                try {
                    // Second check under the lock stops two threads that both saw null from
                    // loading twice.
                    if (instance == null) {
                        Class<?> aClass = AppVariants.class;

                        // ServiceLoader.load(Class) uses the thread context class loader; copying
                        // its lazy iterator into a list instantiates every provider so they can be
                        // counted and read.
                        List services = CollectionsKt.toList(ServiceLoader.load(aClass));

                        int count = Iterables.size(services);
                        // Example: one provider yields that provider; three providers throw an
                        // exception whose message includes the count 3 and the interface class.
                        switch(count) {
                            case 0:
                                variants = null;
                                break;
                            case 1:
                                variants = (AppVariants) CollectionsKt.first(services);
                                break;
                            default:
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + count +StringDecoder.decode(new byte[]{}, new byte[]{}) + aClass + '.');
                        }

                        instance = variants;
                    }

                    Unit done = Unit.INSTANCE;
                } finally {
                    // Unlocking in finally keeps the lock from staying held when the exception
                    // above or a ServiceLoader error escapes.
                    LOCK.unlock();
                }

            }

            return instance;
        }
    }

}
