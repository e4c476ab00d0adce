package iwoE.miDnEuD.oioymmD.ogzasyamn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import app.feature.core.camera.report.DeviceReporter;

import defPackage.SplashActivity4;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PluginModule implements ServiceModule {

    public final void registerCallback() {
        // Register callback for DeviceReporter
        DeviceReporter.getInstance().setListener(PluginModule::startPluginActivity);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean proc64, boolean proc32) {
        // Not used
    }

    @Override
    public void onCreate(Application application, boolean proc64, boolean proc32) {
        registerCallback();
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean proc64) {
        // Not used
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean proc64) {
        // Not used
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Return the registrant from the camera package
        return ModuleRegistrant.INSTANCE;
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isFirstInstall) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isFirstInstall);
    }

    public static final void startPluginActivity(Context context, String value, String bundleValue, String extraValue, int code) {
        Intent intent = new Intent(context, SplashActivity4.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bundleValue);
        intent.putExtras(bundle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code)));
        context.startActivity(intent);
    }
}
