/*
 * Shows a bottom-anchored, full-width dialog built around a ViewBinding, and subclasses fill it
 * through setupContent when onCreate runs. Touch outside, setCancelable and the back key cannot
 * close it, so only dismiss does. requestPermission asks PermissionRequester for a permission and
 * sends the outcome to the callback passed in. notifyGranted and notifyDenied forward to the
 * callback stored by setCallback, if one is set. show first looks for a live owning Activity, and
 * dismiss ignores any Throwable.
 */
package app.permission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cleanup.matrix.common.main.R;

import ad.loader.impl.StringDecoder;

import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {
    /**
     * Set by setCallback and read by notifyGranted and notifyDenied; while it is null, both of
     * those calls do nothing.
     */
    @Nullable
    public PermissionDialogCallback callback;
    @NonNull
    public final T binding;

    /**
     * 构造函数：初始化弹窗视图和布局（底部）。
     */
    public BaseBindingDialog(@NonNull Activity activity, @NonNull T binding) {
        super(activity, R.style.BottomDialogStyle);
        this.binding = binding;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Returning true for KEYCODE_BACK consumes the back key, so it neither cancels nor
        // dismisses the dialog; every other key returns false and passes through.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        setContentView(binding.getRoot());
        // 将弹窗放在底部且宽度占满屏幕
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width becomes the display width in pixels from getSize, and height wraps the content;
        // setAttributes must follow these edits for them to take effect.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        layoutParams.width = size.x;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 子类填充内容
     */
    public abstract void setupContent(@NonNull T binding, @Nullable Bundle savedInstanceState);

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the content view set in the constructor is already in
        // place; a subclass that overrides onCreate must call super or setupContent never runs.
        setupContent(binding, savedInstanceState);
    }

    /**
     * 请求权限并在结果返回后回调 [resultCallback]
     */
    public final void requestPermission(@NonNull final PermissionDialogCallback resultCallback) {
        // The outcome ignores allGranted and re-checks a permission with isGranted, so
        // resultCallback reflects the grant state at the moment the result arrives.
        PermissionRequester.requestPermissions(getContext(),
                new ChainedListener(){
                    @Override
                    public void onResult(boolean allGranted, @Nullable String... perms) {
                        super.onResult(allGranted, perms);
                        if (PermissionRequester.isGranted(BaseBindingDialog.this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           resultCallback.onGranted();
                        } else {
                            resultCallback.onDenied();
                        }
                    }
                },
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void show() {
        // Walks the ContextWrapper chain through getBaseContext until it finds an Activity; a
        // context that is not a wrapper sets context to null, which ends the loop.
        Activity activity = getOwnerActivity();
        Context context = getContext();
        while (activity == null && context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                context = null;
            }
        }
        // When no Activity is found, or it is finishing or destroyed, show returns quietly,
        // because a dialog window needs a live Activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        try {
            // The isShowing check skips dialogs that were never shown, for example when show
            // returned early.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Throwable t) {
            // 关闭失败时忽略异常
        }
    }

    public void setCallback(@Nullable PermissionDialogCallback callback) {
        this.callback = callback;
    }

    public final void notifyGranted() {
        // Read once into a local, so the null check and the call see the same value even if
        // setCallback runs in between.
        PermissionDialogCallback callback = this.callback;
        if (callback != null) {
            callback.onGranted();
        }
    }

    public final void notifyDenied() {
        PermissionDialogCallback callback = this.callback;
        if (callback != null) {
            callback.onDenied();
        }
    }
}
