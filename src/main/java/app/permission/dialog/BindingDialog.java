/*
 * Base class for a full-width dialog that cannot be cancelled, whose content is a ViewBinding
 * supplied at construction. Subclasses fill in their views in setupContent, which onCreate calls.
 * Results go out through an optional PermissionDialogCallback by way of notifyGranted and
 * notifyDenied. checkPermissions instead runs a request through PermissionRequester and reports to
 * the callback it is given. show and dismiss are guarded: show does nothing when no live host
 * Activity is found, and dismiss only dismisses while showing.
 */
package app.permission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;

public abstract class BindingDialog<T extends ViewBinding> extends Dialog {
    
    @NonNull
    public final T binding;  // 固定类型的 binding
    
    /**
     * When this is null, notifyGranted and notifyDenied do nothing; it can be replaced at any time
     * through setListener.
     */
    @Nullable
    public PermissionDialogCallback listener;
    
    public BindingDialog(@NonNull Activity activity, @NonNull T binding) {
        // Theme 0 makes Dialog use the default dialog theme of the Activity.
        super(activity, 0);
        this.binding = binding;
        // Window setup runs in the constructor, before onCreate, because requestWindowFeature must
        // come before setContentView.
        initWindow();
    }
    
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Returning true for KEYCODE_BACK consumes the back key, and other keys return false.
        // Together with the two calls above, this means the dialog can only be closed from code.
        setOnKeyListener((d, k, e) -> k == KeyEvent.KEYCODE_BACK);
        setContentView(binding.getRoot());
        
        Window window = getWindow();
        // The transparent background lets the layout root draw its own shape. dimAmount runs from
        // 0 (no dimming) to 1 (black) for the content behind, and the window fills the width while
        // wrapping its height.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    
    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupContent runs after super.onCreate with the same binding given to the constructor; a
        // subclass that overrides onCreate without calling super skips it.
        setupContent(binding, savedInstanceState);
    }
    
    public abstract void setupContent(@NonNull T binding, @Nullable Bundle savedInstanceState);
    
    public void setListener(@Nullable PermissionDialogCallback listener) {
        this.listener = listener;
    }
    
    public final void notifyGranted() {
        if (listener != null) listener.onGranted();
    }
    
    public final void notifyDenied() {
        if (listener != null) listener.onDenied();
    }
    
    /**
     * Picks a permission name by SDK level (Android 11, R, and above versus below) and requests
     * it. When the result arrives, it asks PermissionRequester.isGranted about a permission
     * instead of using the isGranted argument, then calls onGranted or onDenied on the given
     * callback. The dialog's own listener is not involved.
     */
    public final void checkPermissions(@NonNull final PermissionDialogCallback callback) {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permission = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            permission = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        PermissionRequester.requestPermissions(getContext(), new ChainedListener() {
            @Override
            public void onResult(boolean isGranted, @Nullable String... permissions) {
                // ChainedListener's own onResult handling runs before the grant check.
                super.onResult(isGranted, permissions);
                if (PermissionRequester.isGranted(BindingDialog.this.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                )) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        }, permission);
    }
    
    @Override
    public void dismiss() {
        // Dismissing only while showing, and swallowing any Throwable, lets dismiss be called at
        // any point, including after the host window is gone.
        try {
            if (isShowing()) super.dismiss();
        } catch (Throwable ignored) {
        }
    }
    
    @Override
    public void show() {
        // 沿 Context 链查找宿主 Activity，仅在其存活时显示
        Activity currentActivity = getOwnerActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            Context context = getContext();
            // The walk runs only while no Activity has been found. If the owner Activity is set
            // but finishing or destroyed, it is kept as is and the check below declines to show.
            // Otherwise, ContextWrapper layers are unwrapped via getBaseContext, and any other
            // Context ends the search.
            while (currentActivity == null && context != null) {
                if (context instanceof Activity) {
                    currentActivity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    context = null;
                }
            }
        }
        
        // With no live Activity, show returns silently instead of adding a window for a finished
        // Activity.
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            super.show();
        }
    }
}
