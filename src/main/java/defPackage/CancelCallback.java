/*
 * Zero-argument function run when the upload dialog is cancelled: it answers the page's pending
 * file request with null, meaning no file was chosen, and does nothing when no callback is stored.
 */
package defPackage;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelCallback extends Lambda implements Function0 {
    private final ExternalLinkUtils activity;

    public CancelCallback(ExternalLinkUtils activity) {
        super(0);
        this.activity = activity;
    }

    public final void cancel() {
        ValueCallback<Uri[]> callback = ExternalLinkUtils.getFilePathCallback(activity);

        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }

    @Override
    public Object invoke() {
        cancel();
        return Unit.INSTANCE;
    }
}
