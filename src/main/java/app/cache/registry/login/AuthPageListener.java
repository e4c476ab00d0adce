/*
 * Listens to the verify SDK's auth page events and reports one analytics event when command 8
 * arrives; every other command is ignored.
 */
package app.cache.registry.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

import ad.loader.impl.StringDecoder;
import app.event.report.ReportBundleBuilder;

public final class AuthPageListener extends AuthPageEventListener {
    @Override
    public void onEvent(int cmd, String message) {
        if (cmd == 8) {
            ReportBundleBuilder builder = new ReportBundleBuilder();
            builder.setMedium(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            builder.setEventName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The medium and event name are both set before build, so the report carries them.
            builder.build().report();
        }
    }
}
