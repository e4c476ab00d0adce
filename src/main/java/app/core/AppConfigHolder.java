/*
 * Keeps one process-wide holder that owns an AppConfig, a LazyProfitWeb and a VipGoodsManager, the
 * last two created in the constructor. Companion.init runs on the main thread: it creates the
 * holder only if none is stored yet, then starts the startup tasks and the WebView pool.
 * Companion.getInstance and getConfig read the static instance and throw IllegalArgumentException
 * when it is missing, so they need init or setInstance to have run first. Init catches any
 * failure, prints it and logs it instead of rethrowing.
 */
package app.core;

import android.os.Looper;

import androidx.annotation.MainThread;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.web.client.WebViewFactory;
import sdk.core.AppContextHolder;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfigHolder {
    /**
     * Null until init or setInstance stores a holder; every static accessor below reads this one
     * field.
     */
    public static AppConfigHolder instance;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final Companion Companion = new Companion(null);
    public AppConfig appConfig;
    public LazyProfitWeb lazyWeb;
    public VipGoodsManager vipGoodsManager;

    public AppConfigHolder(AppConfig appConfig) {
        this.appConfig = appConfig;
        lazyWeb = new LazyProfitWeb();
        vipGoodsManager = new VipGoodsManager();
    }

    /**
     * Used by init; the marker argument is ignored and construction is the same as the
     * one-argument constructor.
     */
    public AppConfigHolder(AppConfig appConfig, DefaultConstructorMarker marker) {
        this(appConfig);
    }

    public static final void setInstance(AppConfigHolder holder) {
        instance = holder;
    }

    /**
     * Lets the companion read the config; the holder passed in must be non-null.
     */
    public static final AppConfig getAppConfig(AppConfigHolder holder) {
        return holder.appConfig;
    }

    public static final AppConfigHolder getInstanceOrNull() {
        return instance;
    }

    /**
     * The field is public and can be reassigned, so a null is logged and turned into an
     * IllegalArgumentException whose message is Unit's string form.
     */
    public final LazyProfitWeb getLazyWeb() {
        LazyProfitWeb lazyWeb = this.lazyWeb;
        if (lazyWeb == null) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TAG);
            Unit outcome = Unit.INSTANCE;
            throw new IllegalArgumentException(outcome.toString());
        }
        Intrinsics.checkNotNull(lazyWeb);
        return lazyWeb;
    }

    /**
     * Same null guard as getLazyWeb, applied to the goods manager.
     */
    public final VipGoodsManager getVipGoodsManager() {
        VipGoodsManager vipGoodsManager = this.vipGoodsManager;
        if (vipGoodsManager == null) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            Unit outcome = Unit.INSTANCE;
            throw new IllegalArgumentException(outcome.toString());
        }
        Intrinsics.checkNotNull(vipGoodsManager);
        return vipGoodsManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fails fast when no holder is stored, so any call before init throws instead of returning
         * null.
         */
        public final AppConfigHolder getInstance() {
            if (AppConfigHolder.getInstanceOrNull() == null) {
                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Unit outcome = Unit.INSTANCE;
                throw new IllegalArgumentException(outcome.toString());
            }
            AppConfigHolder mainInstance = AppConfigHolder.getInstanceOrNull();
            Intrinsics.checkNotNull(mainInstance);
            return mainInstance;
        }

        @MainThread
        public final void init(AppConfig config) {
            Object result;
            try {
                // Initialization must run on the main thread
                if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    // This exception is caught by the catch block below, so a call off the main
                    // thread only logs the error and leaves nothing initialized.
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A second init keeps the first holder and ignores the new config, but the startup
                // tasks and pool setup below still run again.
                if (AppConfigHolder.getInstanceOrNull() == null) {
                    Companion companion = AppConfigHolder.Companion;
                    AppConfigHolder.setInstance(new AppConfigHolder(config, null));
                }
                // Prepare must come before start; both run on every successful pass, after the
                // holder exists.
                StartupTasks.INSTANCE.prepare();
                StartupTasks.INSTANCE.start();
                WebViewFactory.initPoolDefault(WebViewFactory.Companion.getInstance(),
                        AppContextHolder.getContext(), 0, 2, null);
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AppContextHolder.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                // Any throwable from the steps above becomes a Result failure, so init never
                // throws to its caller.
                result = ResultKt.createFailure(th);
            }
            // On success the result is Unit, so the error is null and nothing is logged.
            Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            if (error != null) {
                error.printStackTrace();
                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public final AppConfig getConfig() {
            AppConfigHolder it = AppConfigHolder.getInstanceOrNull();
            // This throws both when no holder exists and when the holder was built with a null
            // config, because the constructor stores the value unchecked.
            if ((it != null ? AppConfigHolder.getAppConfig(it) : null) == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{})
                        .toString());
            }
            AppConfigHolder it2 = AppConfigHolder.getInstanceOrNull();
            Intrinsics.checkNotNull(it2);
            AppConfig appConfig = AppConfigHolder.getAppConfig(it2);
            Intrinsics.checkNotNull(appConfig);
            return appConfig;
        }
    }
}
