/*
 * Singleton entry point for permission prompts. request stores the three page classes and an
 * ActionCallback in static fields. It then runs the granted action at once when PermissionChecker
 * reports the permission, and otherwise calls PermissionChecker.checkAndPrompt with a
 * PermissionResultHandler. The static getters expose those fields, and each request overwrites the
 * values that earlier flows read. showDialog and promptIfDue drive a BaseBindingDialog directly,
 * and hasPermission checks a permission through PermissionRequester.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.Context;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.core.base.permission.PermissionBaseActivity;
import app.common.core.base.permission.PermissionChecker;
import app.common.core.base.permission.PermissionDialogActivity;
import app.permission.host.PermissionRequester;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE;

    /**
     * These static fields are written only by request and read through the static getters, so each
     * request replaces the previous values.
     */
    public static Class<? extends PermissionDialogActivity<?>> rationaleDialog;
    public static Class<? extends PermissionBaseActivity<?>> dialog;
    public static Class<? extends PermissionDialogActivity<?>> deniedDialog;
    /**
     * Callback of the latest request; null until request first runs.
     */
    public static PermissionDialogCallback callback;

    /**
     * Runs onGrantedAction at once when the permission is held; otherwise asks for it through
     * the given pages: rationaleDialog when a prompt is due, dialog (a tip page) after an earlier
     * refusal, and from there deniedDialog.
     */
    public final void request(
        Activity hostActivity,
        Class<? extends PermissionBaseActivity<?>> dialog,
        Class<? extends PermissionDialogActivity<?>> rationaleDialog,
        Class<? extends PermissionDialogActivity<?>> deniedDialog,
        Function0<Unit> onGrantedAction,
        Function0<Unit> onDeniedAction
    ) {
        PermissionHelper.dialog = dialog;
        PermissionHelper.rationaleDialog = rationaleDialog;
        PermissionHelper.deniedDialog = deniedDialog;
        // All four fields are set before the permission check, so they hold this request's values
        // whichever branch runs.
        PermissionHelper.callback = new ActionCallback(onGrantedAction, onDeniedAction);

        if (PermissionChecker.INSTANCE.hasPermission(hostActivity)) {
            PermissionDialogCallback cb = callback;
            if (cb != null) {
                cb.onGranted();
            }
        } else {
            showRationale(hostActivity);
        }
    }

    public final void showRationale(Activity hostActivity) {
        // showRationale is public and leaves the static fields unchanged, so calling it alone
        // keeps the values from the last request.
        PermissionChecker.INSTANCE.checkAndPrompt(
            hostActivity,
            GrantedAction.INSTANCE,
            new PermissionResultHandler(hostActivity)
        );
    }

    public static final Class getRationaleDialog() {
        return rationaleDialog;
    }

    public static final Class getDialog() {
        return dialog;
    }

    public static final Class getDeniedDialog() {
        return deniedDialog;
    }

    public static final PermissionDialogCallback getCallback() {
        return callback;
    }

    public final void showDialog(BaseBindingDialog<?> dialog, final Function0<Unit> onGrantedAction, final Function0<Unit> onDeniedAction) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Replaces any callback already on the dialog; the actions run only when the dialog calls
        // notifyGranted or notifyDenied, as RationaleDialog's buttons do.
        dialog.setCallback(new PermissionHelperCallback(onGrantedAction, onDeniedAction));
        dialog.show();
    }

    /** Asks for the permission as {@link DailyPermissionPrompt} does: the dialog at most once a day, else the permission page. */
    public final void promptIfDue(Activity activity, Class<? extends PermissionActivity2<?>> cls, BaseBindingDialog<?> dialog, Function0<Unit> onGrantedAction, Function0<Unit> onDeniedAction) {
        DailyPermissionPrompt.INSTANCE.promptIfDue(activity, cls, dialog, onGrantedAction, onDeniedAction);
    }

    public final boolean hasPermission(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return PermissionRequester.isGranted(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static {
        PermissionHelper permissionHelper = new PermissionHelper();
        INSTANCE = permissionHelper;

    }
}
