package app.permission.dialog;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.permission.host.PermissionRequester;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE;

    public final void showDialog(BaseBindingDialog<?> dialog, final Function0<Unit> onGrantedAction, final Function0<Unit> onDeniedAction) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dialog.setCallback(new PermissionHelperCallback(onGrantedAction, onDeniedAction));
        dialog.show();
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
