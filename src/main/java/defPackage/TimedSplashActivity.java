/*
 * Shows a short-lived screen with an ImageTextListBinding layout that closes itself after 2000 ms,
 * or earlier when its image is tapped. Launcher.start puts a size into the intent extras.
 * onViewBound reads that size back with the same decoded key, formats it and shows it only if it
 * is positive. The delayed close is posted to the main handler in onViewBound and removed in
 * onDestroy.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import Strings2.app.core.common.util.FileSizeFormatter;
import app.util2.MainHandler;
import ad.loader.impl.StringDecoder;
import app.ui.binding.ImageTextListBinding;
import common.kit.core.util.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 定时显示的界面 - 显示 2 秒后自动关闭
 */
public final class TimedSplashActivity extends BaseBindingActivity<ImageTextListBinding> {

    /**
     * A single Runnable instance is kept as a field so that the exact object posted in onViewBound
     * can also be removed in onDestroy.
     */
    public final Runnable finishRunnable = () -> onDelayElapsed(this);

    @SuppressLint({""})
    @Override
    public void onViewBound(ImageTextListBinding binding, Bundle savedInstanceState) {
        // Window and content setup both happen before any view is touched.
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupContent(this);

        // 关闭按钮点击事件
        binding.image.setOnClickListener(v -> onBackClick(this, v));
        
        // 显示传入的大小信息（可选）
        long size = getIntent().getLongExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0L);
        // A missing extra reads as 0, so the label is left as laid out. Tracing two calls:
        // start(ctx, 1024) gives size 1024 and the label is set, while start(ctx, 0) or a negative
        // size skips this block.
        if (size > 0) {
        String formattedSize = FileSizeFormatter.INSTANCE.formatFileSize(size);
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The decoded prefix is joined directly to the formatted size, with no separator added.
        binding.label.setText(prefix + formattedSize);
        }
        
        // 2 秒后自动关闭
        MainHandler.getMainHandler().postDelayed(finishRunnable, 2000);
    }
    
    @Override
    public void onDestroy() {
        // Cancels the pending close so that finish() is not invoked after the activity has already
        // been destroyed, for example after a tap on the image.
        MainHandler.getMainHandler().removeCallbacks(finishRunnable);
        super.onDestroy();
    }

    @Override
    public ImageTextListBinding inflateBinding(LayoutInflater inflater) {
        return ImageTextListBinding.inflate(inflater);
    }
    
    /**
     * 启动器，封装启动TimedSplashActivity的逻辑
     */
    public static final class Launcher {
        public Launcher() {}
        
        /**
         * 启动Activity，带有大小参数
         */
        public final void start(Context context, long size) {
            Intent intent = new Intent(context, TimedSplashActivity.class);
            // The extra key is decoded with the same StringDecoder arguments that onViewBound
            // uses, so the written key and the read key match.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), size);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            // Only delegates to the no-argument constructor; the marker is ignored.
            this();
        }
    }

    public static final void onBackClick(TimedSplashActivity activity, View view) {
        // Finishes immediately; the pending delayed close is then removed in onDestroy.
        activity.finish();
    }

    public static final void onDelayElapsed(TimedSplashActivity activity) {
        activity.finish();
    }
    
    // 伴生对象
    public static final Launcher launcher = new Launcher(null);
}
