package app.cache.registry.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

import app.cache.registry.codec.Decoder;
import app.event.report.ReportBundleBuilder;

public final class AuthPageListener extends AuthPageEventListener {
    @Override
    public void onEvent(int cmd, String message) {
        if (cmd == 8) {
            ReportBundleBuilder builder = new ReportBundleBuilder();
            builder.setMedium(Decoder.decode(new byte[]{},
                    new byte[]{}));
            builder.setEventName(Decoder.decode(new byte[]{},
                    new byte[]{}));
            builder.build().report();
        }
    }
}
