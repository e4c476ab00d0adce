/*
 * Shows a two-choice dialog screen on PermissionDialogActivity with a TwoTextBinding layout, and
 * reports no events. inflateBinding creates the views and the base class passes them to
 * onViewBound, which wires both texts. Tapping firstText triggers the inherited back callback
 * without closing the screen. Tapping secondText triggers the dismiss callback and then finishes
 * the activity.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.core.base.permission.PermissionDialogActivity;
import app.ui.binding.TwoTextBinding;
import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 无事件跟踪的确认对话框界面（ViewBinding 版本）
 */
public final class ConfirmNoTrackActivity
        extends PermissionDialogActivity<TwoTextBinding> {

    @Override
    public TwoTextBinding inflateBinding(LayoutInflater inflater) {
        // Returns a new TwoTextBinding, and the base class hands it back through onViewBound.
        return TwoTextBinding.inflate(inflater);
    }

    @Override
    public void onViewBound(TwoTextBinding binding, Bundle savedInstanceState) {
        // 返回按钮点击
        final class BackClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                // Delegates to runBackCallback and nothing else; the screen stays on top after
                // this tap.
                ConfirmNoTrackActivity.this.runBackCallback();
            }

            @Override
            public Object invoke(Object o) {
                // The untyped Function1 argument is cast to View, and the Kotlin Unit singleton is
                // returned as the function result.
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public BackClick() {
                // Declares an arity of 1 to the Kotlin Lambda base.
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick(binding.firstText, 0L, new BackClick(), 1, null);

        // 退出按钮点击
        final class DismissClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                // The callback is run first and finish() second, so the callback still sees a live
                // activity.
                ConfirmNoTrackActivity.this.runDismissCallback();
                ConfirmNoTrackActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public DismissClick() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick(binding.secondText, 0L, new DismissClick(), 1, null);
    }
}
