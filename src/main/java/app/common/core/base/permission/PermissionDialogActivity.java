/*
 * Base for dialog-style permission activities that float centred on the screen and report the
 * outcome to their launcher. DialogLauncher.start stores a ResultCallback, a back listener and a
 * dismiss callback in static fields and starts the subclass. onCreate sizes the window, and
 * onActivityResult checks the permission again, records it and calls the callback. onDestroy
 * clears all three fields. Because they are static, a second launch replaces the first one's
 * callbacks, and destroying any instance clears them for every instance.
 */
package app.common.core.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import java.util.concurrent.atomic.AtomicReference;

import app.cleaner.core.base.BaseBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

abstract public class PermissionDialogActivity<T extends ViewBinding> extends BaseBindingActivity<T> {

    public static Function1<? super Activity, Unit> listener;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static final AtomicReference<ResultCallback> pendingCallback = new AtomicReference<>();

    /**
     * Set only through DialogLauncher.start or setDismissCallback, run by runDismissCallback and
     * cleared in onDestroy.
     */
    public static Function0<Unit> dismissCallback;

    public static final DialogLauncher launcher = new DialogLauncher();

    public final int getScreenWidth(){
        // Reads the system resources' metrics rather than this activity's, so the value does not
        // follow this window's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Subclasses may override this to change the margin subtracted once from the screen width.
     */
    public float getDialogMarginDp() {
        return 36;
    }

    /**
     * Unlike PermissionBaseActivity.runListener, this does not finish the activity.
     */
    public final void runBackCallback() {
        if (listener != null) listener.invoke(this);
    }

    public final void finishGranted() {
        ResultCallback cb = pendingCallback.get();
        if (cb != null) cb.onGranted();
        // finishAfterTransition plays the exit transition first where the platform supports it,
        // and otherwise finishes directly.
        ActivityCompat.finishAfterTransition(this);
    }

    public final void finishDenied() {
        ResultCallback cb = pendingCallback.get();
        if (cb != null) cb.onDenied();
        ActivityCompat.finishAfterTransition(this);
    }

    public final void runDismissCallback(){
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static references so the callbacks, and whatever they capture, are not kept
        // after the dialog is gone.
        pendingCallback.set(null);
        listener = null;
        dismissCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean allowed;
        if (requestCode == 32) {
            allowed = AppOpsPermission.INSTANCE.isAllowed(this);
        } else {
            allowed = PermissionChecker.INSTANCE.hasPermission(this);
        }

        switch (requestCode) {
            case 11:
            case 32:
                if (allowed) {
                    // The status is recorded before the callback runs, whereas
                    // PermissionBaseActivity's grant branch calls finishGranted first.
                    if (requestCode == 32) {
                        AppOpsPermission.INSTANCE.openSettings(2);
                    } else {
                        PermissionChecker.INSTANCE.recordStatus(2);
                    }
                    finishGranted(); // 回传结果
                } else {
                    if (requestCode == 32) {
                        AppOpsPermission.INSTANCE.openSettings(1);
                    }else {
                        PermissionChecker.INSTANCE.recordStatus(1);
                    }
                    finishDenied(); // 回传结果
                }
                break;
        }
    }

    public final void configureWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        // The system screen width minus the margin in pixels, e.g. 1080 px at density 3 gives 1080
        // - (36 × 3 + 0.5 → 108) = 972.
        int widthPx = getScreenWidth() - dpToPx(this, getDialogMarginDp());
        params.width = widthPx;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(params);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        );
    }

    public final int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final class DialogLauncher {
        public final void start(@NonNull Context context,
                          @NonNull Class<? extends PermissionDialogActivity<?>> target,
                          ResultCallback callback,
                          Function1<? super Activity, Unit> listener,
                          Function0<Unit> dismissCallback) {

            pendingCallback.set(callback);
            PermissionDialogActivity.setListener(listener);
            PermissionDialogActivity.setDismissCallback(dismissCallback);

            Intent intent = new Intent(context, target);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    // 静态包装方法（简洁调用）
    public static final void setListener(Function1<? super Activity, Unit> listener) {
        PermissionDialogActivity.listener = listener;
    }

    public static final AtomicReference<ResultCallback> getPendingCallback() {
        return pendingCallback;
    }

    public static final void setDismissCallback(Function0<Unit> callback){
        PermissionDialogActivity.dismissCallback = callback;
    }

}
