/*
 * Same two-button setup as RationaleDialog, but for RationaleDialogAlt, with
 * RationaleDialogAltCallback handling the result. The first button requests a permission and the
 * dialog stays open until the callback dismisses it and forwards the outcome. The second button
 * closes the dialog and reports a refusal through notifyDenied to the callback set on the dialog.
 */
package app.permission.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ui.binding.ButtonTextBinding;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import common.kit.core.click.ClickDebouncer;

/**
 * 权限引导窗口：一个按钮请求权限，另一个按钮拒绝
 */
public final class RationaleDialogAlt extends BaseBindingDialog<ButtonTextBinding> {
    public RationaleDialogAlt(Activity activity) {
        super(activity, ButtonTextBinding.inflate(activity.getLayoutInflater()));
    }

    @Override
    public void setupContent(ButtonTextBinding binding, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Button grantButton = binding.firstButton;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // invoke adapts ClickDebouncer's Function1 call to onClick by casting the argument to View
        // and returning Unit.
        final class RequestClickAction extends Lambda implements Function1 {
            public final void onClick(View v) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                requestPermission(new RationaleDialogAltCallback(RationaleDialogAlt.this));
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public RequestClickAction() {
                super(1);
            }
        }
        // Clicks reach RequestClickAction only through ClickDebouncer, which wraps the handler.
        ClickDebouncer.debounce(grantButton, 0L, new RequestClickAction(), 1, null);

        Button deniedButton = binding.secondButton;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final class DenyClickAction extends Lambda implements Function1 {
            public final void onClick(View v) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Closing first means the denied action runs with the dialog already gone.
                dismiss();
                notifyDenied();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public DenyClickAction() {
                super(1);
            }
        }
        ClickDebouncer.debounce(deniedButton, 0L, new DenyClickAction(), 1, null);
    }
}
