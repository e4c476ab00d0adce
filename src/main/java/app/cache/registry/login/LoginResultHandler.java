/*
 * Reacts to one-key login events by logging, saving VIP state and reporting analytics. Pre-login
 * logs the logo resource id. A ready session enables the VIP flag in VipPrefs and reports an
 * event, while a failure calls OneKeyLogin.showLoading and reports a different event. The prepare
 * steps are ignored.
 */
package app.cache.registry.login;

import android.util.Log;

import ad.loader.impl.StringDecoder;
import app.event.report.ReportBundleBuilder;
import app.pay.VipPrefs;

import kotlin.jvm.internal.Intrinsics;

import sdk.user.core.account.api.LoginListener;
import sdk.user.core.account.model.StoredRecord;

public final class LoginResultHandler implements LoginListener {

    @Override
    public void onPreLogin(int logoResId) {
        // The message is a decoded prefix with the resource id appended through
        // Intrinsics.stringPlus.
        Log.d(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(logoResId)));
    }

    @Override
    public void onPrePrepare(int code) {}

    @Override
    public void onPrepareFinish() {}

    @Override
    public void onSessionReady(StoredRecord result) {
        // The flag is written before the report is built, so a reporting failure cannot leave it
        // unset.
        VipPrefs.INSTANCE.setEnabled();
        ReportBundleBuilder builder;
        builder = new ReportBundleBuilder();
        builder.setMedium(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.setEventName(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.build().report();
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        // The failure code and message are not used; only the fixed event is reported.
        OneKeyLogin.showLoading(OneKeyLogin.INSTANCE);
        ReportBundleBuilder builder = new ReportBundleBuilder();
        builder.setMedium(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.setEventName(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.build().report();
    }
}
