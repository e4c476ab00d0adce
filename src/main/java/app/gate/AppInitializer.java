/*
 * Connects the app to a lifecycle module contract and runs setup in stages. onBaseContextAttached
 * configures the shared context holder and the crash reporter. onCreate registers the device info,
 * tracker and storage callbacks. Privacy consent triggers the scan, the device info load, plugin
 * registration and the SDK start. onAttributionComplete runs the startup, feature and login
 * initializers only for an UNNATURAL attribution with the open flag set. Every stage reads display
 * text or resources from the ScreenConfig service.
 */
package app.gate;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import app.feature.api.ScreenConfig;
import com.lorvono.app.gate.module.ModuleInit;
import app.gate.share.ScanInitializer;
import app.gate.startup.StartupInit;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import core.startup.modules.app.AppInfo;
import sdk.core.AppContextHolder;
import dradaRo.mnyznod.oioymmD.CrashReporter;
import sdk.device.info.DeviceInfoHelper;
import sdk.settings.api.Settings2;
import app.sync.StorageFacade;
import app.info2.AppInfoBase;
import app.info2.TrackerFactory;
import servicelocator.core.ServiceRegistry;
import vendor.plugin.PluginRegistry;
import vendor.sdk.core.entry.SdkEntry;

/**
 * 应用集成主入口
 * 实现 ServiceModule 接口，在应用生命周期的各个阶段进行初始化和配置
 */
public final class AppInitializer implements ServiceModule {

    /**
     * 隐私协议同意后调用，执行 SDK 初始化流程
     *
     * @param context 上下文
     */
    @Override public void onPrivacyAgreementAgreed(Application context, boolean agreed) {
        // When consent is refused nothing runs, so the SDK start in initSdk happens only after
        // consent.
        if (agreed) {
            new ScanInitializer().init(context);
            DeviceInfoHelper.load();
            PluginRegistry.register(context, new ChannelConfig(context));
            initSdk(context);
        }
    }

    /**
     * 预初始化并初始化第三方 SDK，随后启用崩溃上报
     */
    public final void initSdk(Application context) {
        SdkEntry.Builder builder = new SdkEntry.Builder(context);
        // The channel is a decoded prefix joined with the holder's third channel id; stringPlus
        // writes "null" when that id is null.
        builder.setChannel(
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getChannelId3())
        );
        builder.setExtraConfig(AppContextHolder.getExtraConfig());
        builder.setLoggingEnabled(AppContextHolder.isLoggingEnabled());

        // preInit is called before init and receives the app key taken from AppContextHolder.
        SdkEntry.preInit(
                context,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppContextHolder.getAppKey()
        );

        // The app id comes from the AppInfo service, and the builder carries the channel, extra
        // config and logging flag set above.
        SdkEntry.init(
                context,
                AppInfo.ACCESSOR.getService().getAppId(context),
                false,
                builder
        );
        // Crash reporting is switched on only after the SDK init call returns; the reporter itself
        // was initialized earlier, in onBaseContextAttached.
        CrashReporter.enable();
    }


    @Override public void onAttributionComplete(Application context, AttributionKind attributionKind, boolean open) {
        // The default helper dispatch runs for every attribution kind, before the conditional
        // initializers below.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, context, attributionKind, open);
        // Both conditions must hold. An UNNATURAL kind with open false, or any other kind, skips
        // all three initializers.
        if (attributionKind == AttributionKind.UNNATURAL && open) {
            StartupInit.INSTANCE.init(context);
            app.gate.core.feature.init.AppInitializer.INSTANCE.init(context);
            com.lorvono.app.gate.login.LoginInitializer.INSTANCE.init(context);
        }
    }

    /**
     * 获取服务注册回调的函数式接口实现
     */
    @Override public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the shared ServiceRegistrar, which the registry invokes to store ReadyCheck
        // under ServiceKey.
        return ServiceRegistrar.INSTANCE;
    }

    @Override public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application context, boolean flag) {

    }

    /**
     * 在 Application.attachBaseContext 时调用
     *
     * @param application Application 实例
     */
    @Override public void onBaseContextAttached(Application application, boolean flag, boolean extraFlag) {
        // The second string argument joins the confirm text and the label with a dot, so "Ok" and
        // "Main" give "Ok.Main". The ScreenConfig service is fetched again for each argument.
        AppContextHolder.configure(
                application,
                ScreenConfig.SERVICE_HOLDER.get().getTextColor(application),
                ScreenConfig.SERVICE_HOLDER.get().getConfirmText(application) + "." + ScreenConfig.SERVICE_HOLDER.get().getLabel(application),
                false,
                ScreenConfig.SERVICE_HOLDER.get().getPrefix(application),
                ScreenConfig.SERVICE_HOLDER.get().getTitleResId(application),
                ScreenConfig.SERVICE_HOLDER.get().getIconResId(application)
        );
        // The crash reporter is initialized here at attach time but enabled only later, in initSdk
        // after consent.
        CrashReporter.init(application, new PackageInfoProvider(application));
    }

    /**
     * 在 Application.onCreate 时调用
     *
     * @param application Application 实例
     */
    @Override public void onCreate(Application application, boolean flag, boolean extraFlag) {
        ModuleInit.INSTANCE.init(application);
        // Settings2 is disabled both before and after the registrations that follow.
        Settings2.setEnabled(false);
        DeviceInfoHelper.register(new DeviceInfoExtImpl(application));
        TrackerFactory.register(application, DefaultSettings.class);
        // The storage facade receives a decoded name first, then a callback built on the
        // application.
        StorageFacade.impl.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StorageFacade.impl.setCallback(new BaseCallbackImpl(application));
        Settings2.setEnabled(false);
    }

    /**
     * An AppInfoBase subclass passed by class to TrackerFactory. Each text getter wraps the
     * current action text between two decoded strings, reading the context from AppContextHolder
     * on every call.
     */
    public static final class DefaultSettings extends AppInfoBase {
        @Override public String getFirstText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override public String getSecondText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override public String getThirdText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
