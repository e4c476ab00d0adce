/*
 * Acts as an abstract Tinker ApplicationLike base that fans application lifecycle events out to
 * modules. The framework entry points onBaseContextAttached(Context) and onCreate() set up shared
 * services and then drive a lazily built CompositeModule. The AggregateModule callbacks that take
 * an Application forward to AggregateModule.DefaultImpls helpers with this instance as receiver.
 * Subclasses must supply the attribution kind and the privacy-agreement answer.
 */
package trade.cleanup.matrices.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.tencent.mmkv.MMKV;
import com.tencent.tinker.entry.ApplicationLike;

import app.lifecycle.module.AggregateModule;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.CompositeModule;
import app.lifecycle.module.ServiceModule;
import app.base.core.impl.webview.ProcessHelper;
import sdk.core.AppContextHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public abstract class TinkerBaseApplication extends ApplicationLike implements AggregateModule {

    // Module dispatcher, created on first use.
    public final Lazy<CompositeModule<AggregateModule>> delegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new CompositeModule<>(this));

    /**
     * Every call returns the same instance; only the first call constructs it.
     */
    private CompositeModule<AggregateModule> getDelegate() {
        return delegate$delegate.getValue();
    }

    /**
     * Each concrete subclass decides the attribution kind for the given context.
     */
    @Override
    public abstract AttributionKind getAttribution(Context context);

    @Override
    public abstract boolean isPrivacyAgreementAgreed(Context context);

    /**
     * Passes every Tinker launch parameter unchanged to ApplicationLike.
     */
    public TinkerBaseApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * Gathers service modules through the interface's default helper rather than any list held
     * here.
     */
    @Override
    public List<ServiceModule> collect() {
        return AggregateModule.DefaultImpls.collectAll(this);
    }

    /**
     * This and the following Application-taking callbacks only forward to the matching
     * DefaultImpls helper, so their behaviour lives there.
     */
    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean b) {
        AggregateModule.DefaultImpls.dispatchAttributionComplete(this, application, attributionKind, b);
    }

    /**
     * Overload taking an Application and two flags; distinct from the framework
     * onBaseContextAttached(Context) below.
     */
    @Override
    public void onBaseContextAttached(Application application, boolean isFirstProcess, boolean isInstant) {
        AggregateModule.DefaultImpls.dispatchBaseContextAttached(this, application, isFirstProcess, isInstant);
    }

    @Override
    public void onCreate(Application application, boolean isFirstProcess, boolean isInstant) {
        AggregateModule.DefaultImpls.dispatchCreate(this, application, isFirstProcess, isInstant);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isFirstProcess) {
        AggregateModule.DefaultImpls.dispatchPrivacyAgreed(this, application, isFirstProcess);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean b) {
        AggregateModule.DefaultImpls.dispatchPrivacyDisagreed(this, application, b);
    }

    /**
     * Returns the function built by DefaultImpls without registering anything itself.
     */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AggregateModule.DefaultImpls.serviceRegistrant(this);
    }

    @Override
    @CallSuper
    public void onBaseContextAttached(Context context) {
        // The holder gets getApplication(), not the passed context.
        AppContextHolder.init(getApplication());
        ProcessHelper.init(context);
        MMKV.initialize(context);
        getDelegate().attachBaseContext(context,getApplication());
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Hands the Application to the same delegate instance attached in onBaseContextAttached.
        getDelegate().initialize(getApplication());
    }
}
