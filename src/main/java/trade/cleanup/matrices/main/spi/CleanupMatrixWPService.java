/*
 * Defines the screens, app version and VIP checks that another module supplies, and finds that
 * module at run time. The nested Companion loads the implementation through ServiceLoader on first
 * use and keeps it in a volatile static field. It then returns the same object on every later
 * call. A lookup that finds no implementation, or more than one, fails with an
 * IllegalStateException rather than picking one.
 */
package trade.cleanup.matrices.main.spi;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.AnyThread;

import ad.loader.impl.StringDecoder;
import app.nav.args.ScreenArgs;

import java.util.ServiceLoader;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import java.lang.IllegalStateException;
import kotlin.jvm.internal.Intrinsics;

public interface CleanupMatrixWPService {

    String getAppVersion(Context context);

    void startPrivacyPolicyActivity(Context context);

    void startUserAgreementActivity(Context context);

    void startAboutUsActivity(Context context);

    void startVipPhotoCleanActivity(Context context);

    void startPersonalInfoManifestActivity(Context context);

    void startThirdPartyInfoManifestActivity(Context context);

    void startPaidCoolDownScanningActivity(Context context, ScreenArgs screenArgs);

    void oneStepLogin(Activity activity);

    boolean isVip();
    boolean fornax(Context context);

    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {

        /**
         * Volatile so that a thread reading it outside the lock sees either null or a fully built
         * service stored by another thread.
         */
        public static volatile CleanupMatrixWPService instance;

        public static final Companion $$INSTANCE = new Companion();

        public static final ReentrantLock LOCK = new ReentrantLock();

        /**
         * Double-checked locking: the first null test skips the lock once the service is cached,
         * and the second, under the lock, stops two racing threads from both loading. The provider
         * count decides the outcome. With 0 or 2 providers it throws an exception that includes
         * the count and the interface, and with exactly 1 it caches that provider.
         */
        @AnyThread
        public static CleanupMatrixWPService getOrThrow() {
            if (instance == null) {
                LOCK.lock();
                try {
                    if (instance == null) {
                        ServiceLoader<CleanupMatrixWPService> loader =
                                ServiceLoader.load(CleanupMatrixWPService.class);
                        int size = com.google.common.collect.Iterables.size(loader);
                        if (size != 0) {
                            if (size != 1) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + CleanupMatrixWPService.class + ".");
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            instance = CollectionsKt.single(loader);
                        } else {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + CleanupMatrixWPService.class + ".");
                        }
                    }
                } finally {
                    LOCK.unlock();
                }
            }
            CleanupMatrixWPService cleanupMatrixWPService = instance;
            // Reached only after the field was set, since each other path threw, so this check
            // does not fail here.
            Intrinsics.checkNotNull(cleanupMatrixWPService);
            return cleanupMatrixWPService;
        }
    }
}
