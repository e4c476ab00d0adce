/*
 * Shows a two-choice dialog screen on PermissionDialogActivity with a ConstraintTextPairBinding
 * layout, and reports usage events. When the views are bound, one ConfigBuilder event carrying a
 * token text and a source URL is reported. Each tap first reports an ExtendedConfigBuilder event
 * with a token text and a locale code, and then acts. firstText runs the back callback and leaves
 * the screen open. secondText runs the dismiss callback and then closes the activity.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.core.base.permission.PermissionDialogActivity;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.ui.binding.ConstraintTextPairBinding;
import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 带事件跟踪的确认对话框界面（ViewBinding 版本）
 */
public final class TrackedConfirmWithCloseActivity
        extends PermissionDialogActivity<ConstraintTextPairBinding> {

    @Override
    public ConstraintTextPairBinding inflateBinding(LayoutInflater inflater) {
        // Returns the ConstraintTextPairBinding that onViewBound receives from the base class.
        return ConstraintTextPairBinding.inflate(inflater);
    }

    @Override
    public void onViewBound(ConstraintTextPairBinding binding, Bundle savedInstanceState) {
        // 初始化时上报事件
        ConfigBuilder builder = new ConfigBuilder();
        // Both values are decoded by StringDecoder instead of being written as literals.
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setSourceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sent once for each onViewBound call, before the buttons are wired.
        builder.build().report();

        // 返回按钮
        final class BackClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                // 上报按钮点击事件
                ExtendedConfigBuilder clickBuilder = new ExtendedConfigBuilder();
                clickBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                clickBuilder.setLocaleCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                clickBuilder.build().report();
                // The event is reported first, so it is recorded even if the callback navigates
                // away.
                TrackedConfirmWithCloseActivity.this.runBackCallback();
            }

            @Override
            public Object invoke(Object o) {
                // The Function1 argument is cast to View, and Unit.INSTANCE is returned as the
                // Kotlin result.
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public BackClick() {
                // Arity 1 for the Kotlin Lambda base.
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick(binding.firstText, 0L, new BackClick(), 1, null);

        // 关闭按钮
        final class DismissClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                // 上报按钮点击事件
                ExtendedConfigBuilder clickBuilder = new ExtendedConfigBuilder();
                clickBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                clickBuilder.setLocaleCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                clickBuilder.build().report();
                // The order is report, then dismiss callback, then finish(), which keeps the
                // activity alive for the first two steps.
                TrackedConfirmWithCloseActivity.this.runDismissCallback();
                TrackedConfirmWithCloseActivity.this.finish();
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
        // The close handler is attached to secondText, and the back handler to firstText.
        ClickDebouncer.setDebouncedClick(binding.secondText, 0L, new DismissClick(), 1, null);
    }
}
