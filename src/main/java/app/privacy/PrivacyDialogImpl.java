/*
 * Owns the lazily built privacy dialog and opens the policy links tapped inside it. The first call
 * to getDialog, whether it comes from show, isShowing or setOnShowListener2, runs DialogProvider
 * once and caches the result. Later calls all act on that same dialog.
 */
package app.privacy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import ad.loader.impl.StringDecoder;

import defPackage.ExternalLinkUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.base.common.ui.settings.browser.BrowserSettings;

public final class PrivacyDialogImpl implements PrivacyDialog {
    /**
     * Holds DialogProvider until the first read. Kotlin's lazy with no mode argument is
     * synchronized, so concurrent first reads still build a single dialog.
     */
    public final Lazy dialog;

    public PrivacyDialogImpl(ComponentActivity activity, Function0<Unit> agreeAction, Function0<Unit> disagreeAction) {
        this.dialog = LazyKt.lazy(new DialogProvider(activity, this, agreeAction, disagreeAction));
    }

    public final QMUIDialog getDialog() {
        return (QMUIDialog) dialog.getValue();
    }

    // Either fires an intent carrying the link as data or hands the link to the link helper.
    public final void openLink(Context context, String str) {
        // A null context turns the tap into a no-op instead of a failure.
        if (context == null) {
            return;
        }
        if (BrowserSettings.getInstance().isDefaultBrowserOpen()) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(str));
            context.startActivity(intent);
        } else {
            ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, str, false, 4, null);
        }
    }

    @Override
    public void setOnShowListener2(DialogInterface.OnShowListener listener) {
        getDialog().setOnShowListener(listener);
    }

    @Override
    public void show() {
        getDialog().show();
    }

    @Override
    public boolean isShowing() {
        // Asking before show still builds the dialog, because getDialog forces the lazy value.
        return getDialog().isShowing();
    }
}
