/*
 * Receives the granted or denied outcome reported by the permission activities.
 */
package app.common.core.base.permission;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    void onGranted();
    void onDenied();
}
