package app.permission.dialog;

import app.core.base.feature.permission.PermissionListener;

public final class GrantedCallback implements PermissionListener {
    
    
    @Override
    public void onGranted() {
        PermissionCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onGranted();
    }
    
    @Override
    public void onDenied() {
        PermissionCallback cb = PermissionHelper.getCallback();
        if (cb != null) cb.onDenied();
    }
}
