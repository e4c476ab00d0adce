package iwoE.miDnEuD.oioymmD.ogzasyamn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.feature.core.codec.Decoder;

import app.feature.core.camera.report.DeviceReporter;

import defPackage.SplashActivity4;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import service.locator.core.registry.ServiceRegistry;

import runtime.UnitValue;
import runtime.functions.internal.Checks;
import runtime.functions.types.Callback2;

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
    public Callback2<ServiceRegistry, UnitValue> provideServiceRegistrant() {
        // Return the registrant from the camera package
        return ModuleRegistrant.INSTANCE;
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isFirstInstall) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isFirstInstall);
    }

    public static final void startPluginActivity(Context context, String value, String bundleValue, String extraValue, int code) {
        Intent intent = new Intent(context, SplashActivity4.class);
        Bundle bundle = new Bundle();
        bundle.putString(Decoder.decode(new byte[]{}, new byte[]{}), bundleValue);
        intent.putExtras(bundle);
        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), extraValue);
        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), value);
        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), code);
        Log.i(Decoder.decode(new byte[]{}, new byte[]{}), Checks.concat(Decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code)));
        context.startActivity(intent);
    }
}
