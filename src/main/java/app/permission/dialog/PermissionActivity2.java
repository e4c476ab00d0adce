/*
 * Base for binding-backed activities that request a permission and report the outcome to a
 * callback handed over through a static slot. Launcher.launch stores the callback in
 * pendingCallback and then starts the activity class, so the callback does not travel in the
 * Intent. notifyGranted and notifyDenied read that slot on every call, so a later launch replaces
 * the callback that earlier instances reach. requestPermission picks a permission name by SDK
 * level and reports through its own passed callback.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.viewbinding.ViewBinding;

import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;

public abstract class PermissionActivity2<T extends ViewBinding> extends BaseBindingActivity<T> {
    /**
     * Shared by every instance and by Launcher; it holds the callback from the most recent launch
     * and is null until one is set.
     */
    public static final AtomicReference<PermissionDialogCallback> pendingCallback;
    public static final Launcher launcher;

    public final void notifyGranted() {
        PermissionDialogCallback callback = pendingCallback.get();
        if (callback != null) {
            callback.onGranted();
        }
    }

    public final void notifyDenied() {
        PermissionDialogCallback callback = pendingCallback.get();
        if (callback != null) {
            callback.onDenied();
        }
    }

    /**
     * 暂存回调并启动权限请求页面
     */
    public static final class Launcher {

        public Launcher() {
        }

        /**
         * Ignores the marker; the static initializer calls it with null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, Class<? extends PermissionActivity2<?>> cls, PermissionDialogCallback callback) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Set before startActivity, so the slot is already filled when the new activity can
            // read it.
            PermissionActivity2.getPendingCallback().set(callback);
            Intent intent = new Intent(context, cls);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
            // context is not an Activity, such as an Application.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

    }

    public final void requestPermission(final PermissionDialogCallback resultCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String permissionName;
        // SDK 30 and above uses one decoded permission name, and lower levels use another.
        if (Build.VERSION.SDK_INT >= 30) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        PermissionRequester.requestPermissions(this, new ChainedListener() {
            @Override
            public void onResult(boolean allGranted, String... perms) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // perms.length requires a non-null array here; the parent's handling receives a
                // copy of it.
                super.onResult(allGranted, Arrays.copyOf(perms, perms.length));
                // As in BaseBindingDialog, the outcome comes from re-checking with isGranted, not
                // from allGranted.
                if (PermissionRequester.isGranted(PermissionActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    resultCallback.onGranted();
                } else {
                    resultCallback.onDenied();
                }
            }
        }, permissionName);
    }
    public static final AtomicReference getPendingCallback() {
        return pendingCallback;
    }

    static {

        launcher = new Launcher(null);
        pendingCallback = new AtomicReference<>();
    }


}
