/*
 * Zero-argument function that opens the system picker described by the page's file input, using
 * the intent the chooser params build, under the file-chooser request code.
 */
package defPackage;

import android.content.Intent;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooserLauncher extends Lambda implements Function0 {
    private final WebChromeClient.FileChooserParams params;
    private final ExternalLinkUtils activity;

    public ChooserLauncher(WebChromeClient.FileChooserParams params, ExternalLinkUtils activity) {
        super(0);
        this.params = params;
        this.activity = activity;
    }

    public final void launch() {
        Intent intent = params.createIntent();

        // When the params build no intent, nothing starts and the stored callback gets no answer
        // from here.
        if (intent != null) {
            activity.startActivityForResult(intent, ExternalLinkUtils.getFileChooserRequestCode(activity));
        }
    }

    @Override
    public Object invoke() {
        launch();
        return Unit.INSTANCE;
    }
}
