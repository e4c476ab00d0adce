package defPackage;

import android.net.Uri;
import android.webkit.ValueCallback;

import Log2.UnitValue;
import Log2.CacheEntryLog.functions.Function0;
import Log2.CacheEntryLog.internal.LambdaBase;

public final class CancelCallback extends LambdaBase implements Function0 {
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
        return UnitValue.INSTANCE;
    }
}
