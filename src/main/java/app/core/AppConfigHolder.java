package app.core;

import android.os.Looper;

import androidx.annotation.MainThread;

import ad.loader.impl.DECODER;

import app.analytics.events.LogUtils;
import app.web.client.WebViewFactory;
import app.web.client.context.SdkFacade;

import log2.Outcome;
import log2.ResultChecker;
import log2.ResultUtils;

import log2.cacheentrylog.util.Checks;
import log2.cacheentrylog.util.ConstructorMarker;

public final class AppConfigHolder {
    public static AppConfigHolder instance;
    public static final String TAG = DECODER.decode(new byte[]{},
            new byte[]{});
    public static final Companion companion = new Companion(null);
    public AppConfig appConfig;
    public LazyProfitWeb lazyWeb;
    public VipGoodsManager vipGoodsManager;

    public AppConfigHolder(AppConfig appConfig) {
        this.appConfig = appConfig;
        lazyWeb = new LazyProfitWeb();
        vipGoodsManager = new VipGoodsManager();
    }

    public AppConfigHolder(AppConfig appConfig, ConstructorMarker marker) {
        this(appConfig);
    }

    public static final void setInstance(AppConfigHolder holder) {
        instance = holder;
    }

    public static final AppConfig getAppConfig(AppConfigHolder holder) {
        return holder.appConfig;
    }

    public static final AppConfigHolder getInstanceOrNull() {
        return instance;
    }

    public final LazyProfitWeb getLazyWeb() {
        LazyProfitWeb lazyWeb = this.lazyWeb;
        if (lazyWeb == null) {
            LogUtils.logError(DECODER.decode(new byte[]{}, new byte[]{}),
                    TAG);
            Outcome outcome = Outcome.OK;
            throw new IllegalArgumentException(outcome.toString());
        }
        Checks.checkNotNull(lazyWeb);
        return lazyWeb;
    }

    public final VipGoodsManager getVipGoodsManager() {
        VipGoodsManager vipGoodsManager = this.vipGoodsManager;
        if (vipGoodsManager == null) {
            LogUtils.logError(DECODER.decode(new byte[]{}, new byte[]{}), TAG);
            Outcome outcome = Outcome.OK;
            throw new IllegalArgumentException(outcome.toString());
        }
        Checks.checkNotNull(vipGoodsManager);
        return vipGoodsManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final AppConfigHolder getInstance() {
            if (AppConfigHolder.getInstanceOrNull() == null) {
                LogUtils.logError(DECODER.decode(new byte[]{}, new byte[]{}),
                        DECODER.decode(new byte[]{}, new byte[]{}));
                Outcome outcome = Outcome.OK;
                throw new IllegalArgumentException(outcome.toString());
            }
            AppConfigHolder mainInstance = AppConfigHolder.getInstanceOrNull();
            Checks.checkNotNull(mainInstance);
            return mainInstance;
        }

        @MainThread
        public final void init(AppConfig config) {
            Object result;
            try {
                // Initialization must run on the main thread
                if (!Checks.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    throw new RuntimeException(DECODER.decode(new byte[]{}, new byte[]{}));
                }
                LogUtils.logInfo(DECODER.decode(new byte[]{}, new byte[]{}),
                        DECODER.decode(new byte[]{}, new byte[]{}));
                if (AppConfigHolder.getInstanceOrNull() == null) {
                    Companion companion = AppConfigHolder.companion;
                    AppConfigHolder.setInstance(new AppConfigHolder(config, null));
                }
                StartupTasks.INSTANCE.prepare();
                StartupTasks.INSTANCE.start();
                WebViewFactory.init$default(WebViewFactory.Companion.getInstance(),
                        SdkFacade.getContext(), 0, 2, null);
                LogUtils.logInfo(DECODER.decode(new byte[]{}, new byte[]{}),
                        DECODER.decode(new byte[]{}, new byte[]{}));
                LogUtils.logError(DECODER.decode(new byte[]{}, new byte[]{})
                        + SdkFacade.getContext(),
                        DECODER.decode(new byte[]{}, new byte[]{}));
                result = Outcome.OK;
                ResultChecker.setResult(result);
            } catch (Throwable th) {
                result = ResultUtils.failure(th);
                ResultChecker.setResult(result);
            }
            Throwable error = ResultChecker.getError(result);
            if (error != null) {
                error.printStackTrace();
                LogUtils.logError(DECODER.decode(new byte[]{}, new byte[]{}) + error.getMessage(),
                        DECODER.decode(new byte[]{}, new byte[]{}));
            }
        }

        public final AppConfig getConfig() {
            AppConfigHolder it = AppConfigHolder.getInstanceOrNull();
            if ((it != null ? AppConfigHolder.getAppConfig(it) : null) == null) {
                throw new IllegalArgumentException(DECODER.decode(new byte[]{}, new byte[]{})
                        .toString());
            }
            AppConfigHolder it2 = AppConfigHolder.getInstanceOrNull();
            Checks.checkNotNull(it2);
            AppConfig appConfig = AppConfigHolder.getAppConfig(it2);
            Checks.checkNotNull(appConfig);
            return appConfig;
        }
    }
}
