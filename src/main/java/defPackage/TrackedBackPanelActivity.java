/*
 * Shows a plain screen on PermissionBaseActivity with an ImageCardBinding layout. It reports one
 * ConfigBuilder event as soon as its views are bound. Tapping label calls the inherited listener
 * through ClickDebouncer. Tapping image closes the screen through a plain click listener.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.core.base.permission.PermissionBaseActivity;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.ui.binding.ImageCardBinding;
import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 带事件跟踪的简单返回界面
 */
public final class TrackedBackPanelActivity
        extends PermissionBaseActivity<ImageCardBinding> {

    /**
     * Ignores the clicked view and finishes the given activity.
     */
    public static final void onCloseClick(TrackedBackPanelActivity activity, View view) {
        activity.finish();
    }

    @Override
    public ImageCardBinding inflateBinding(LayoutInflater inflater) {
        return ImageCardBinding.inflate(inflater);
    }

    @Override
    public void onViewBound(ImageCardBinding binding, Bundle savedInstanceState) {
        // Window and toolbar setup come first, before the event report and the click wiring.
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupToolbar(this);

        // 初始化时上报事件
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.setSourceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sent once per onViewBound call; both values come from StringDecoder rather than
        // literals.
        builder.build().report();

        // 按钮点击事件
        final class ListenerClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                // Only invokes runListener; the activity is left open.
                TrackedBackPanelActivity.this.runListener();
            }

            @Override
            public Object invoke(Object o) {
                // The Function1 argument is cast to View, and Unit.INSTANCE is returned as Kotlin
                // requires.
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public ListenerClick() {
                // Arity 1 for the Kotlin Lambda base.
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick(binding.label, 0L, new ListenerClick(), 1, null);

        // Unlike label, the image uses a plain OnClickListener, so its tap does not go through
        // ClickDebouncer.
        binding.image.setOnClickListener(v -> onCloseClick(this, v));
    }
}
