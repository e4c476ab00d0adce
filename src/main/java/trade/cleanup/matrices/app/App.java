/*
 * Acts as the application delegate on top of TinkerBaseApplication. It supplies the privacy check,
 * the attribution source, the list of module objects and a wrapped service registrant. Lifecycle
 * callbacks are forwarded to an optional AppVariants instance. The SDK is brought up in stages:
 * preInit when the base context is attached, init once a privacy decision arrives, and start only
 * if the user agreed. It also counts started activities and records when the base context was
 * attached through a Kotlin notNull delegate reached via Companion.
 */
package trade.cleanup.matrices.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import app.lifecycle.module.AttributionKind;
import ad.loader.impl.NetworkStateApi;
import ad.loader.impl.StringDecoder;
import app.ui.dialog2.ModuleEntry;
import app.feature.core.api.AppLifecycle;
import app.feature.core.api.StartupMonitor;
import app.privacy.PrivacyAgreement;
import app.platform.core.setup.AppSetupModule;

import java.util.ArrayList;
import java.util.List;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import sdk.bootstrap.core.SdkBootstrap;

import servicelocator.core.ServiceRegistry;

import trade.cleanup.matrices.app.spi.AppVariants;

public final class App extends TinkerBaseApplication {

    /**
     * Passes every argument straight to TinkerBaseApplication and adds no state of its own.
     */
    public App(Application application, int i, boolean verify, long startElapsed, long startMillis, Intent resultIntent) {
        super(application, i, verify, startElapsed, startMillis, resultIntent);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        // Asks the PrivacyAgreement singleton on each call, since nothing is cached here.
        return PrivacyAgreement.factory.getInstance().isPrivacyAgreementAgreed(context);
    }

    @Override
    public AttributionKind getAttribution(Context context) {
        // The attribution comes from the config held by NetworkStateApi's manager for the given
        // context.
        return NetworkStateApi.manager.getManager().getConfig(context);
    }

    @Override
    public List collect() {
        // Each call builds a new raw list of 31 new module instances, kept in the order they are
        // added.
        ArrayList list = new ArrayList<>();
        list.add(new app.storage.AppModule());
        list.add(new AppSetupModule());
        list.add(new core.startup.modules.app.AppInitializer());
        list.add(new core.startup.modules.launch.StartupInitializer());
        list.add(new cleaner.core.app.common.AppLifecycleDelegate());
        list.add(new ModuleEntry());
        list.add(new app.feature.core.reporting.AttributionListener());
        list.add(new app.init.AppLifecycleCallbacks());
        list.add(new app.feature.clean.wechat.AttributionHandler());
        list.add(new app.startup3.StartupModule());
        list.add(new app.startup2.AttributionListener());
        list.add(new Strings2.service.module.impl.AppServiceModule());
        list.add(new app.feature.core.launcher.AppLauncher());
        list.add(new app.cleaner.feature.media.AttributionListener());
        list.add(new app.feature.core.activity.AppLifecycleCallbacks());
        list.add(new app.attribution.GroupRecord());
        list.add(new app.clean.photo.module.AppLifecycleCallbacks());
        list.add(new app.cache.registry.SdkInitializer());
        list.add(new iwoE.miDnEuD.oioymmD.ogzasyamn.PluginModule());
        list.add(new Strings2.main.core.analytics.AppStartupHook());
        list.add(new app.powersaving.ui.AppLifecycleCallbacks());
        list.add(new app.feature.battery.saver.AppInitListener());
        list.add(new app.battery.module.ServiceModuleImpl());
        list.add(new app.powersaving.core.entry.BatteryModuleEntry());
        list.add(new app.feature.battery.protection.AttributionCallback());
        list.add(new app.feature.core.services.ServiceModule());
        list.add(new iwoE.miDnEuD.oioymmD.loader.AttributionListener());
        list.add(new app.gate.AppInitializer());
        list.add(new app.battery.fragment.BatteryServiceModule());
        list.add(new app.feature.api.AppLifecycleObserver());
        list.add(new app.base.common.ui.BaseAppListener());
        return list;
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Wraps the base registrant so its registrations run first, followed by the variant and
        // app-level ones in AppServiceRegistrant.configure.
        return new AppServiceRegistrant(super.provideServiceRegistrant());
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean agreed) {
        // AppVariants may be absent, so each forwarding method here checks for null and skips the
        // call if there is none.
        AppVariants variants = AppVariants.Companion.getOrNull();
        if (variants != null) {
            variants.onPrivacyAgreementAgreed(application, agreed);
        }
        // init runs whatever the answer, but start runs only when agreed, so disagreeing leaves
        // the SDK initialised but not started; preInit already ran in onBaseContextAttached.
        SdkBootstrap.init(this);
        if (agreed) {
            SdkBootstrap.start();
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean ignoreIfInitialized) {
        AppVariants variants = AppVariants.Companion.getOrNull();
        if (variants != null) {
            variants.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, ignoreIfInitialized);
        }
    }

    @Override
    public void onCreate() {
        // Calls super first so the base setup is finished before the lifecycle callbacks are
        // registered.
        super.onCreate();

        // Counts started activities to detect when the app enters and leaves the foreground
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Checks before incrementing, so only the 0 to 1 transition calls onDestroy: the
                // first started activity triggers it once and a second one does not.
                if (App.this.mActivityCount == 0) {
                    AppLifecycle.holder.getInstance().onDestroy();
                }
                App.this.mActivityCount++;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decrements before checking, so with two started activities only the second stop
                // reaches zero and calls onResume; this relies on start and stop calls being
                // balanced.
                App.this.mActivityCount--;
                if (App.this.mActivityCount == 0) {
                    AppLifecycle.holder.getInstance().onResume();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isFirstLaunch) {
        AppVariants variants = AppVariants.Companion.getOrNull();
        if (variants != null) {
            variants.onCreate(application, isMainProcess, isFirstLaunch);
        }
    }

    /**
     * Changed only inside the activity lifecycle callbacks, with no synchronization around it.
     */
    public int mActivityCount;

    @Override
    public void onAttributionComplete(Application application, AttributionKind attribution, boolean isRemote) {
        AppVariants variants = AppVariants.Companion.getOrNull();
        if (variants != null) {
            variants.onAttributionComplete(application, attribution, isRemote);
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isFirstLaunch) {
        // Runs in this order: the variant hook, then the timestamp, then SDK preInit, then the
        // startup monitor, so the monitor begins after preInit.
        AppVariants variants = AppVariants.Companion.getOrNull();
        if (variants != null) {
            variants.onBaseContextAttached(application, isMainProcess, isFirstLaunch);
        }
        // elapsedRealtime is monotonic since boot and is unaffected by wall-clock changes; reading
        // the property before this set throws, because the delegate is notNull.
        Companion.setOnBaseContextAttachedTimeMillis(SystemClock.elapsedRealtime());
        SdkBootstrap.preInit(this);
        StartupMonitor.holder.getInstance().begin();
    }

    /**
     * Stands in for a Kotlin companion object and exposes the attach timestamp as a property;
     * delegates holds the KProperty that is passed to the delegate's getValue and setValue.
     */
    public static final class ElapsedTimeHolder {
        public static final KProperty<Object>[] delegates;

        static {
            KProperty[] properties = new KProperty[1];
            // Registers the property reference through Reflection so the delegate receives a
            // KProperty describing it.
            MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(ElapsedTimeHolder.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            Reflection.mutableProperty1(property);
            properties[0] = property;
            delegates = properties;
        }

        public ElapsedTimeHolder() {
        }

        public ElapsedTimeHolder(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Unboxes the stored Number to a long, and throws IllegalStateException if nothing has
         * been set yet.
         */
        public final long getOnBaseContextAttachedTimeMillis() {
            return ((Number) App.onBaseContextAttachedTimeMillis$delegate.getValue(this, delegates[0])).longValue();
        }

        public final void setOnBaseContextAttachedTimeMillis(long value) {
            App.onBaseContextAttachedTimeMillis$delegate.setValue(this, delegates[0], value);
        }
    }

    public static final ElapsedTimeHolder Companion = new ElapsedTimeHolder(null);
    /**
     * A notNull delegate starts with no value, and any get before the first set throws.
     */
    public static final ReadWriteProperty<Object, Long> onBaseContextAttachedTimeMillis$delegate = Delegates.INSTANCE.notNull();
}
