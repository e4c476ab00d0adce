/*
 * Static entry point over PermissionManager and PermissionGuideManager. init must run first: it
 * stores the provider and passes its log and enabled flags to PermissionManager, and getProvider,
 * registerHandler and addIgnoredPermissions throw through ensureInitialized until then. Requests
 * become a list handed to PermissionManager inside a ChainedListener. That listener schedules a
 * delayed guide message for each denied permission not in the ignored set, and dismisses the guide
 * when a result arrives. The check methods only delegate to PermissionManager.
 */
package app.permission.host;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import ad.loader.impl.StringDecoder;
import app.permission.ChainedListener;
import app.permission.PermissionChecker;
import app.permission.PermissionManager;
import app.permission.guide.PermissionGuideManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请类
 */
public class PermissionRequester {

    /**
     * 动态权限申请
     *
     * @param context 上下文
     * @param listener 权限申请回调
     * @param permissions 待申请的权限列表
     */
    public static void requestPermissions(@NonNull Context context, ChainedListener listener, @NonNull String... permissions) {
        // A null or empty argument returns without any request or callback, so the listener is
        // never notified.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // Copies the arguments into an ArrayList so that requestWithCallback passes it on without
        // copying again; ("a", "b") becomes a two-element list.
        List list = new ArrayList(permissions.length);
        list.addAll(Arrays.asList(permissions));
        requestWithCallback(context, listener, list);
    }

    /**
     * 不汇报结果的权限申请
     *
     * @param context 上下文
     * @param permissions 待申请的权限列表
     */
    public static void requestPermissionsNoCallback(@NonNull Context context, @NonNull String... permissions) {
        // A null listener leaves only the wrapper built in requestWithCallback to react to the
        // result.
        requestPermissions(context, null, permissions);
    }

    /**
     * 检查权限列表是否都已授权
     *
     * @param context 上下文
     * @param permissions 待检查的权限列表
     */
    public static boolean checkAllPermissions(@NonNull Context context, @NonNull String... permissions) {
        return PermissionManager.checkAllPermissions(context, permissions);
    }

    /**
     * 检查权限列表是否都已授权
     *
     * @param context 上下文
     * @param permissions 待检查的权限列表
     */
    public static boolean checkPermissionList(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionManager.checkPermissionList(context, permissions);
    }

    /**
     * 检查权限是否已授权
     */
    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        // The single permission goes through the varargs check as a one-element array.
        return PermissionManager.checkAllPermissions(context, permission);
    }

    /**
     * Alias of isGranted, as is check below.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return isGranted(context, permission);
    }

    public static boolean check(@NonNull Context context, @NonNull String permission) {
        return isGranted(context, permission);
    }

    /**
     * These overloads behave exactly like checkAllPermissions and checkPermissionList.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return PermissionManager.checkAllPermissions(context, permissions);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionManager.checkPermissionList(context, permissions);
    }

    @Nullable
    public static PermissionChecker getPermissionInfo(@NonNull String permission) {
        // Returns the checker registered for this permission, or null when there is none.
        return PermissionManager.getChecker(permission);
    }

    /**
     * 添加不需要弹窗的权限
     *
     * @param packages 不需要弹窗的权限
     */
    public static void addIgnoredPermissions(@NonNull String... packages) {
        // Permissions added here make onDenied return before any guide message is scheduled.
        ensureInitialized();
        PermissionGuideManager.getInstance().ignoredPermissions.addAll(Arrays.asList(packages));
    }

    /**
     * 初始化方法
     *
     * @param provider 提供权限弹窗所需资源的对象
     */
    public static void init(@NonNull PermissionProvider provider) {
        // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly.
        if (provider == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Calling init again replaces the provider and resets both PermissionManager flags
            // from the new one.
            PermissionRequester.provider = provider;
            PermissionManager.setLogEnabled(provider.isLogEnabled());
            PermissionManager.setEnabled(provider.isPermissionEnabled());
        }
    }

    /**
     * 注册自定义的权限申请类
     *
     * @param permission 权限
     * @param checker 权限申请类
     */
    public static void registerHandler(@NonNull String permission, @NonNull PermissionChecker checker) {
        // Registration requires init to have run first.
        ensureInitialized();
        PermissionManager.registerChecker(permission, checker);
    }

    public static void requestWithCallback(@NonNull Context context, ChainedListener listener, @NonNull List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            // An ArrayList argument is passed on unchanged, so the caller's own list reaches
            // PermissionManager; other List types are copied.
            List pos = permissions instanceof ArrayList ? (ArrayList) permissions : new ArrayList(permissions);
            PermissionManager.requestWithCallback(context, new ChainedListener(listener) {

                @Override
                public final void onResult(boolean allowed, @Nullable String... forbiddenPermissions) {
                    // The base ChainedListener handling runs first, then the guide is dismissed
                    // whatever the outcome.
                    super.onResult(allowed, forbiddenPermissions);
                    // 权限申请结果返回后关闭引导弹窗
                    PermissionGuideManager.getInstance().dismiss();
                }

                @Override
                public final void onDenied(@NonNull Activity activity, @NonNull String permission) {
                    super.onDenied(activity, permission);
                    if (PermissionGuideManager.getInstance().ignoredPermissions.contains(permission)) {
                        return;
                    }
                    // getProvider throws here if init has not run.
                    if (PermissionRequester.getProvider().shouldShowGuide()) {
                        // 延迟显示引导弹窗
                        PermissionGuideManager manager = PermissionGuideManager.getInstance();
                        // Clearing every pending message keeps only the latest denial's guide. If
                        // A and then B are denied within the delay, only B's message is still
                        // queued.
                        manager.handler.removeCallbacksAndMessages(null);
                        Message message = Message.obtain();
                        // what is 1001 and obj holds the activity and the permission. The delay is
                        // read from the provider in milliseconds.
                        message.what = 1001;
                        message.obj = new Pair<>(activity, permission);
                        manager.handler.sendMessageDelayed(message, PermissionRequester.getProvider().getGuideDelay());
                    }
                }
            }, pos);
        }
    }

    /**
     * Set only by init and null until then.
     */
    public static PermissionProvider provider;

    public static PermissionProvider getProvider() {
        ensureInitialized();
        return provider;
    }

    /**
     * Throws RuntimeException while no provider has been supplied through init.
     */
    public static void ensureInitialized() {
        if (provider == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
