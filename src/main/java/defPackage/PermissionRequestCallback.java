package defPackage;

import app.core.common.ui.permission.PermissionCallback;

public final class PermissionRequestCallback implements PermissionCallback {
    public final PermissionRequestActivity activity;

    public PermissionRequestCallback(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        activity.finish();
        activity.onPermissionDenied();
    }

    @Override
    public void onGranted() {
        activity.finish();
        activity.onPermissionGranted();
    }
}
