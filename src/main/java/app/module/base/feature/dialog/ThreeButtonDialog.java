/*
 * Shows a full-screen dialog from dialog_three_button with three buttons, each running its own
 * action and then closing the dialog. The buttons are wired in onCreate through ClickDebouncer.
 * Back presses and outside touches are disabled, so the user closes the dialog through one of
 * these buttons.
 */
package app.module.base.feature.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.base.R;

// 三按钮弹框
public final class ThreeButtonDialog extends BaseDialog {
    public final Function0<Unit> firstAction;
    public final Function0<Unit> secondAction;
    public final Function0<Unit> thirdAction;

    public ThreeButtonDialog(Context context, Function0<Unit> firstAction, Function0<Unit> secondAction, Function0<Unit> thirdAction) {
        // Width and height are -1 (MATCH_PARENT), and mask 48 sets theme 0 and dim 0.7.
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_three_button, new FrameLayout(context)), -1, -1, 0, 0f, 48, null);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    // 绑定按钮
    public final void bindButtons() {
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_first), 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Actions are invoked without a null check, so all three must be non-null. Each
                // action runs before dismiss, while the dialog is still showing.
                getFirstAction().invoke();
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_second), 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getSecondAction().invoke();
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);

        // The third action is bound to tv_cancel, so it acts as the cancel path.
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_cancel), 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                getThirdAction().invoke();
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without cancel by back press or outside touch, the buttons bound below are the user's
        // way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.bindButtons();
    }

    public final Function0<Unit> getFirstAction() {
        return this.firstAction;
    }

    public final Function0<Unit> getSecondAction() {
        return this.secondAction;
    }

    public final Function0<Unit> getThirdAction() {
        return this.thirdAction;
    }

}
