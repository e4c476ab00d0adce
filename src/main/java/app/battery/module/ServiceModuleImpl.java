/*
 * Connects the battery feature to the app's lifecycle callbacks. Most callbacks only log their
 * arguments, and only when DebugFlags reports debug, which it never does, so in practice they do
 * nothing. Attribution is handed to the interface's helper, and provideServiceRegistrant returns
 * ModuleRegistrar, which the registry runs to install BatteryModule as the DownloadLogger service.
 */
package app.battery.module;

import android.app.Application;
import android.util.Log;

import ad.loader.impl.StringDecoder;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class ServiceModuleImpl implements ServiceModule {
    /**
     * The tag is decoded once per instance and reused by every log call.
     */
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onBaseContextAttached(Application context, boolean isMainProcess, boolean isDownloadProcess) {
        // DEBUG is a false constant, so this block and the similar ones below never log.
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + context + StringDecoder.decode(new byte[]{}, new byte[]{}) + isMainProcess + StringDecoder.decode(new byte[]{}, new byte[]{}) + isDownloadProcess + '.');
        }
    }

    @Override
    public void onCreate(Application context, boolean isMainProcess, boolean isDownloadProcess) {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + context + StringDecoder.decode(new byte[]{}, new byte[]{}) + isMainProcess + StringDecoder.decode(new byte[]{}, new byte[]{}) + isDownloadProcess + '.');
        }
    }

    @Override
    public void onAttributionComplete(Application context, AttributionKind kind, boolean hasCachedResult) {
        // Passes this module to the shared helper, so attribution handling follows the interface's
        // common rule and not code in this class.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, context, kind, hasCachedResult);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application context, boolean isLevel1) {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + context + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLevel1 + '.');
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application context, boolean isLevel1) {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + context + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLevel1 + '.');
        }
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the shared registrar, so each call gives the same object; the registry later
        // calls it with itself to add the DownloadLogger entry.
        return ModuleRegistrar.INSTANCE;
    }
}
