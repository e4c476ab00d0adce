/*
 * Base for full-screen activities that ask for a permission and report the outcome to whoever
 * launched them. Launcher.start stores a ResultCallback and a listener in static fields and then
 * starts the chosen subclass. When the settings screen returns, onActivityResult checks the
 * permission again, records the result and calls the callback through finishGranted or
 * finishDenied. Because the fields are static, only the latest launch's callback and listener are
 * held, and start must run before the activity reads them.
 */
package app.common.core.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.concurrent.atomic.AtomicReference;

import app.cleaner.core.base.BaseBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract public class PermissionBaseActivity<T extends ViewBinding> extends BaseBindingActivity<T> {

    /**
     * Shared by every instance; it is set through setListener or Launcher.start and run by
     * runListener.
     */
    public static Function1<? super Activity, Unit> listener;
    public static final AtomicReference<ResultCallback> pendingCallback = new AtomicReference<>();

    public static final Launcher launcher = new Launcher();

    public final void runListener() {
        if (listener != null) listener.invoke(this);
        finish();
    }

    public final void finishGranted() {
        ResultCallback cb = pendingCallback.get();
        if (cb != null) cb.onGranted();
        finish();
    }

    public final void finishDenied() {
        ResultCallback cb = pendingCallback.get();
        if (cb != null) cb.onDenied();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 32 is checked through AppOpsPermission and any other code through
        // PermissionChecker; 11 is the code PermissionChecker.openSettings uses.
        boolean allowed = requestCode == 32 ? AppOpsPermission.INSTANCE.isAllowed(this) : PermissionChecker.INSTANCE.hasPermission(this);

        switch (requestCode) {
            case 11:
            case 32:
                // A grant passes 2 and a denial passes 1, the values recordStatus stores for
                // allowed and refused; request codes other than 11 and 32 get no handling here.
                if (allowed) {
                    finishGranted(); // 回传结果
                    if (requestCode == 32) {
                        AppOpsPermission.INSTANCE.openSettings(2);
                    } else {
                        PermissionChecker.INSTANCE.recordStatus(2);
                    }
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

    public static final class Launcher {

        public final void start(@NonNull Context context,
                          @NonNull Class<? extends PermissionBaseActivity<?>> target,
                          ResultCallback callback,
                          Function1<? super Activity, Unit> listener) {

            pendingCallback.set(callback);
            PermissionBaseActivity.setListener(listener);

            Intent intent = new Intent(context, target);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, or it throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    // 静态包装方法（简洁调用）
    public static final void setListener(Function1<? super Activity, Unit> listener) {
        PermissionBaseActivity.listener = listener;
    }

    public static final AtomicReference<ResultCallback> getPendingCallback() {
        return pendingCallback;
    }

}
