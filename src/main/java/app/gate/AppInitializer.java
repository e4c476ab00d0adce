package app.gate;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import app.feature.api.AppConfig;
import app.module.main.gate.core.ModuleInit;
import app.module.main.gate.share.ShareSetup;
import app.gate.startup.StartupInit;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sdk.core.api.SdkFacade;
import dradaRo.mnyznod.oioymmD.CrashReporter;
import sdk.device.info.DeviceInfoHelper;
import sdk.settings.api.Settings2;
import app.sync.StorageFacade;
import app.info2.AppInfoBase;
import app.info2.TrackerFactory;
import servicelocator.core.ServiceRegistry;
import vendor.common.app.context.ContextHolder;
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
        if (agreed) {
            new ShareSetup().init(context);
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
        builder.setChannel(
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelId3())
        );
        builder.setExtraConfig(SdkFacade.getExtraConfig());
        builder.setLoggingEnabled(SdkFacade.isLoggingEnabled());

        SdkEntry.preInit(
                context,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                SdkFacade.getAppKey()
        );

        SdkEntry.init(
                context,
                AppConfig.Companion.getInstance().getAppId(context),
                false,
                builder
        );
        CrashReporter.enable();
    }


    @Override public void onAttributionComplete(Application context, AttributionKind attributionKind, boolean open) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, context, attributionKind, open);
        if (attributionKind == AttributionKind.UNNATURAL && open) {
            StartupInit.Companion.init(context);
            app.module.main.gate.feature.FeatureInit.Companion.init(context);
            app.module.main.gate.extension.ExtensionInit.Companion.init(context);
        }
    }

    /**
     * 获取服务注册回调的函数式接口实现
     */
    @Override public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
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
        SdkFacade.configure(
                application,
                AppConfig.Companion.getInstance().getTextColor(application),
                AppConfig.Companion.getInstance().getConfirmText(application) + "." + AppConfig.Companion.getInstance().getLabel(application),
                false,
                AppConfig.Companion.getInstance().getPrefix(application),
                AppConfig.Companion.getInstance().getTitleResId(application),
                AppConfig.Companion.getInstance().getIconResId(application)
        );
        CrashReporter.init(application, new PackageInfoProvider(application));
    }

    /**
     * 在 Application.onCreate 时调用
     *
     * @param application Application 实例
     */
    @Override public void onCreate(Application application, boolean flag, boolean extraFlag) {
        ModuleInit.Companion.init(application);
        Settings2.setEnabled(false);
        DeviceInfoHelper.register(new DeviceInfoExtImpl(application));
        TrackerFactory.register(application, DefaultSettings.class);
        StorageFacade.impl.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StorageFacade.impl.setCallback(new BaseCallbackImpl(application));
        Settings2.setEnabled(false);
    }

    public static final class DefaultSettings extends AppInfoBase {
        @Override public String getFirstText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AppConfig.Companion.getInstance().getActionText(ContextHolder.getContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override public String getSecondText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AppConfig.Companion.getInstance().getActionText(ContextHolder.getContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override public String getThirdText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + AppConfig.Companion.getInstance().getActionText(ContextHolder.getContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
