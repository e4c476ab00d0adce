/*
 * Implements the ServiceModule hooks for the app. The attribution callback is forwarded to
 * ServiceModuleHelper. The base-context, create and both privacy-agreement callbacks only write an
 * info log, and only when DebugFlags reports logging enabled. provideServiceRegistrant returns the
 * shared SettingsRegistrant, which its caller runs against a ServiceRegistry to add the power
 * saving feature.
 */
package app.powersaving.ui;

import android.app.Application;
import android.util.Log;

import ad.loader.impl.StringDecoder;
import app.battery.module.DebugFlags;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import app.lifecycle.module.ServiceModule.ServiceModuleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * Logs application lifecycle events and provides the service registrant.
 */
public final class AppLifecycleCallbacks implements ServiceModule {

    /**
     * Decoded once per instance at construction, then used as the tag for every log call in this
     * class.
     */
    public final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean flag) {
        // Passes this module along with all three arguments to the shared helper instead of
        // handling attribution here.
        ServiceModuleHelper.dispatchAttributionComplete(this, application, kind, flag);
    }

    @Override
    public void onBaseContextAttached(Application app, boolean inspecting, boolean inspectionOk) {
        // The flag is checked before the message is built, so with logging off neither the
        // decoding nor the string concatenation runs.
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + app + StringDecoder.decode(new byte[]{}, new byte[]{}) + inspecting + StringDecoder.decode(new byte[]{}, new byte[]{}) + inspectionOk + ".");
        }
    }

    @Override
    public void onCreate(Application app, boolean inspecting, boolean inspectionOk) {
        // Same pattern as the base-context hook: the application and both inspection flags are
        // logged, joined by decoded separators.
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + app + StringDecoder.decode(new byte[]{}, new byte[]{}) + inspecting + StringDecoder.decode(new byte[]{}, new byte[]{}) + inspectionOk + ".");
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean hasEnsureDisposableActivity) {
        if (DebugFlags.INSTANCE.getEnabled()) {
            // Logs the application and whether a disposable activity is present; nothing else
            // happens on agreement.
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + application + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasEnsureDisposableActivity + ".");
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasEnsureDisposableActivity) {
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + application + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasEnsureDisposableActivity + ".");
        }
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        if (DebugFlags.INSTANCE.getEnabled()) {
            // Logged before the registrant is handed out, so the log entry marks the request, not
            // the registration itself.
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the singleton rather than a new instance, so every caller receives the same
        // function object.
        return SettingsRegistrant.INSTANCE;
    }
}
