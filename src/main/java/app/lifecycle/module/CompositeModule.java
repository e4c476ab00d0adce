/*
 * Wraps an aggregate module and fans each lifecycle callback out to the modules it collects, then
 * to the aggregate itself. attachBaseContext has every module register services in the shared
 * ServiceRegistry, then dispatches onBaseContextAttached. initialize dispatches onCreate, then
 * dispatches the agreed callback and the attribution callback once each, either at once or when
 * PrivacyObservable or AttributionObservable fires. Privacy and attribution answers come straight
 * from the delegate.
 */
package app.lifecycle.module;

import android.app.Application;
import android.content.Context;

import java.util.List;

import app.base.core.impl.webview.ProcessHelper;
import servicelocator.core.ServiceRegistry;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * 将聚合对象的生命周期回调分发给其收集到的模块及其自身的修饰器类。
 */

public final class CompositeModule<T extends AppLifecycle & Collector & PrivacyChecker & AttributionProvider>
        implements AppLifecycle, PrivacyChecker, AttributionProvider {

    public final T delegate;
    /**
     * Built once, on first access under a lock: the delegate's collect() result with the delegate
     * appended, so the delegate hears each callback after its collected modules. Example:
     * collect() returning [A, B] gives [A, B, delegate].
     */
    public final Lazy<List<AppLifecycle>> modules =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new Function0<List<AppLifecycle>>() {

                        @Override
                        public final List<AppLifecycle> invoke() {
                            return CollectionsKt.plus(
                                    ((Collector) CompositeModule.delegateOf(CompositeModule.this)).collect(),
                                    CompositeModule.delegateOf(CompositeModule.this)
                            );
                        }
                    }
            );

    /**
     * The first call triggers collect() on the delegate; later calls return the same list.
     */
    public final List<AppLifecycle> getModules() {
        return (List<AppLifecycle>) modules.getValue();
    }

    public CompositeModule(T agg) {
        this.delegate = agg;
    }

    public static final AppLifecycle delegateOf(CompositeModule<?> compositeModule) {
        return compositeModule.delegate;
    }

    public static final List<AppLifecycle> modulesOf(CompositeModule<?> compositeModule) {
        return compositeModule.getModules();
    }

    /**
     * 注册各模块的服务，并分发 onBaseContextAttached。
     *
     * @param base    用于判断当前进程的 context
     * @param context 应用
     */
    public final void attachBaseContext(Context base, Application context) {
        // Registration comes first so that services are in the registry when modules receive
        // onBaseContextAttached.
        provideServiceRegistrant().invoke(ServiceRegistry.instance);
        // The main-process flag is true when the process name equals the package name of base;
        // Intrinsics.areEqual is null-safe, so a null process name gives false.
        onBaseContextAttached(context, kotlin.jvm.internal.Intrinsics.areEqual(base.getPackageName(), ProcessHelper.getProcessName()), isPrivacyAgreementAgreed(context));
    }

    /**
     * 分发 onCreate，并按隐私协议同意状态等待同意与归因结果。
     *
     * @param context 应用
     */
    public final void initialize(final Application context) {
        // onCreate precedes every privacy and attribution callback; its main-process flag comes
        // from ProcessHelper, not from the name comparison in attachBaseContext.
        onCreate(context, ProcessHelper.isMainProcess(), isPrivacyAgreementAgreed(context));

        if (isPrivacyAgreementAgreed(context)) {
            // This dispatch and the one in the privacy observer below share LifecycleOnceRunner's
            // static flag, so only the first of them runs.
            LifecycleOnceRunner.instance.runOnce(new Function0<Unit>() {
                public final void notifyPrivacyAgreed() {
                    CompositeModule.this.onPrivacyAgreementAgreed(context, ProcessHelper.isMainProcess());
                }

                public Unit invoke() {
                    notifyPrivacyAgreed();
                    return Unit.INSTANCE;
                }
            });

            // Null means the result isn't known yet, so the callback waits for
            // AttributionObservable instead.
            AttributionKind attribution = getAttribution(context);
            if (attribution != null) {
                // Shares AttributionOnceRunner's static flag with awaitAttribution, so a later
                // notification can't dispatch a second result.
                AttributionOnceRunner.instance.runOnce(attribution, new Function1<AttributionKind, Unit>() {

                    public final void attributionComplete(AttributionKind attrubi) {
                        CompositeModule.this.onAttributionComplete(context, attrubi, ProcessHelper.isMainProcess());
                    }

                    public Unit invoke(AttributionKind trx) {
                        attributionComplete(trx);
                        return Unit.INSTANCE;
                    }
                });
            } else {
                awaitAttribution(context);
            }

        } else {

            // The observer removes itself on the first notification, so later notifyChanged calls
            // reach nothing from here, and it dispatches the agreed callback through the same
            // once-runner.
            PrivacyObservable.instance.subscribe(new PrivacyObservable.PrivacyObserver() {

                @Override
                public void update(PrivacyObservable observable) {
                    observable.deleteObserver(this);
                    LifecycleOnceRunner.instance.runOnce(new Function0<Unit>() {

                        public Unit invoke() {
                            notifyPrivacyAgreed();
                            return Unit.INSTANCE;
                        }

                        public final void notifyPrivacyAgreed() {
                            CompositeModule.this.onPrivacyAgreementAgreed(context, ProcessHelper.isMainProcess());
                        }
                    });
                }
            });
            // Attribution is awaited even while the agreement is pending, so onAttributionComplete
            // may arrive before onPrivacyAgreementAgreed.
            awaitAttribution(context);
            // Dispatched after both subscriptions exist, so a notification fired from inside this
            // callback is still caught.
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(context, ProcessHelper.isMainProcess());
        }
    }

    /**
     * 订阅归因结果，收到后分发 onAttributionComplete。
     */
    public final void awaitAttribution(final Application context) {
        // Each call adds a new observer; the first notification removes it and hands the kind to
        // the once-runner, so only the first result dispatched in the process reaches the modules.
        AttributionObservable.instance.subscribe(new AttributionObservable.AttributionObserver() {

            @Override
            public void update(AttributionObservable observable, final AttributionKind kind) {
                // Removing itself during update is allowed because notifyObservers iterates a
                // snapshot of the observers.
                observable.deleteObserver(this);
                AttributionOnceRunner.instance.runOnce(kind, new Function1<AttributionKind, Unit>() {

                    public final void attributionComplete(AttributionKind attrubi) {
                        CompositeModule.this.onAttributionComplete(context, attrubi, ProcessHelper.isMainProcess());
                    }

                    public Unit invoke(AttributionKind trx) {
                        attributionComplete(trx);
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    @Override

    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isMainProcess) {
        // Dispatch follows module order; an exception from one module ends the loop, so later
        // modules, the delegate included, miss the callback.
        for (AppLifecycle appLifecycle : getModules()) {
            appLifecycle.onAttributionComplete(application, attributionKind, isMainProcess);
        }
    }


    @Override

    public void onBaseContextAttached(Application context, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        for (AppLifecycle appLifecycle : getModules()) {
            appLifecycle.onBaseContextAttached(context, isMainProcess, isPrivacyAgreementAgreed);
        }
    }


    @Override

    public void onCreate(Application context, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        for (AppLifecycle appLifecycle : getModules()) {
            appLifecycle.onCreate(context, isMainProcess, isPrivacyAgreementAgreed);
        }
    }

    @Override

    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
        for (AppLifecycle appLifecycle : getModules()) {
            appLifecycle.onPrivacyAgreementAgreed(application, isMainProcess);
        }
    }


    @Override

    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess) {
        for (AppLifecycle appLifecycle : getModules()) {
            appLifecycle.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, isMainProcess);
        }
    }


    @Override

    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The module list is read only when the function is invoked. The delegate's own registrant
        // is called, not this one, so there is no recursion.
        return new Function1<ServiceRegistry, Unit>() {

            public final void register(ServiceRegistry serviceRegistry) {
                for (AppLifecycle appLifecycle : modulesOf(CompositeModule.this)) {
                    appLifecycle.provideServiceRegistrant().invoke(serviceRegistry);
                }
            }

            public Unit invoke(ServiceRegistry registry) {
                register(registry);
                return Unit.INSTANCE;
            }
        };
    }


    @Override
    public AttributionKind getAttribution(Context context) {
        // Answered by the delegate alone; collected modules aren't consulted.
        return delegate.getAttribution(context);
    }


    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        return delegate.isPrivacyAgreementAgreed(context);
    }
}
