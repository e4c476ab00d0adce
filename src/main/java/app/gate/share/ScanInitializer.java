/*
 * Application initializer that, unless ModuleInit says to skip, reports one analytics event
 * carrying a device summary and then initializes the scan SDK with a FornaxConfigProvider. The
 * nested FornaxConfig supplies the SDK's key and URLs, and builds the host from a decoded prefix
 * plus the screen-config service's action text.
 */
package app.gate.share;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import org.corelab.fornax.Fornax;

import app.base.core.util.common.AppInitializer;
import app.feature.api.ScreenConfig;
import com.lorvono.app.gate.module.ModuleInit;
import ad.loader.impl.StringDecoder;
import melmeBex.dradaRo.ScanSdk;
import app.scan.config.ServerConfig;
import sdk.core.AppContextHolder;

public final class ScanInitializer extends AppInitializer {

    @Override
    public void onInitialize(Application application) {
        if (ModuleInit.Companion.shouldSkip(application)) {
            return;
        }

        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Bundle attributes = new Bundle();
        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String paramValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        attributes.putString(paramKey, paramValue);
        // Any Throwable while building the device summary is swallowed, so the event is still
        // reported and SDK init still runs, just without that attribute.
        try {
            String infoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The summary joins the two Fornax values with a comma, then a decoded separator, then
            // manufacturer, model and fingerprint split by '|'.
            String deviceSummary = Fornax.INSTANCE.d() + "," + Fornax.INSTANCE.v()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MANUFACTURER
                    + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
            attributes.putString(infoKey, deviceSummary);
        } catch (Throwable ignored) {
        }
        AppContextHolder.reportEvent(eventName, 67244405, attributes);
        // SDK init runs only after the event is reported, and only when the skip check returned
        // false.
        ScanSdk.helper.init(application, new FornaxConfigProvider(application));
    }

    public static final class FornaxConfig implements ServerConfig {

        public final Context context;

        public FornaxConfig(Context context) {
            this.context = context;
        }

        @Override
        public String getApiKey() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public String getHost() {
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String regionCode = ScreenConfig.SERVICE_HOLDER.get().getActionText(this.context);
            return prefix + regionCode;
        }

        @Override
        public String getReportUrl() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public String getConfigUrl() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

}
