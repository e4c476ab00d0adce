package defPackage;

import android.content.Intent;
import android.webkit.WebChromeClient;

import Log2.UnitValue;
import Log2.CacheEntryLog.functions.Function0;
import Log2.CacheEntryLog.internal.LambdaBase;

public final class ChooserLauncher extends LambdaBase implements Function0 {
    private final WebChromeClient.FileChooserParams params;
    private final ExternalLinkUtils activity;

    public ChooserLauncher(WebChromeClient.FileChooserParams params, ExternalLinkUtils activity) {
        super(0);
        this.params = params;
        this.activity = activity;
    }

    public final void launch() {
        Intent intent = params.createIntent();

        if (intent != null) {
            activity.startActivityForResult(intent, ExternalLinkUtils.getFileChooserRequestCode(activity));
        }
    }

    @Override
    public Object invoke() {
        launch();
        return UnitValue.INSTANCE;
    }
}
