/*
 * Finds a service in the app's own package that extends JCommonService and routes events to it.
 * resolveServiceName first queries the package with an intent and keeps the result only if that
 * class loads and is assignable to JCommonService. Otherwise it scans the package's components for
 * that type. The name is cached in the static serviceName, as an empty string when nothing is
 * found. resolvePackageName derives and caches the owning package from that name. sendEvent uses
 * the service when one exists and the Constants channel otherwise, while dispatchLocal skips
 * resolution entirely.
 */
package cn.jiguang.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;
import cn.jiguang.common.Constants;
import cn.jiguang.log.JLogger;
import cn.jiguang.local.LocalDispatcher;
import cn.jiguang.utils.PackageUtils;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.service.JCommonService;

/**
 * JCommonService 定位工具类
 */
public class ServiceResolver {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    public static volatile ServiceResolver instance;
    public static final Object lock = new Object();
    /**
     * Null means not yet resolved; an empty string means resolution ran and found no service,
     * which still short-circuits later calls.
     */
    public static String serviceName = null;
    /**
     * Null until the first resolvePackageName call; after that it is never recomputed, even if
     * serviceName changes.
     */
    public static String packageName = null;

    public static ServiceResolver getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceResolver();
                }
            }
        }
        return instance;
    }

    /**
     * 解析目标节点包名
     *
     * @param context 上下文
     * @return 目标App包名
     */
    public static String resolvePackageName(Context context) {
        if (packageName != null) {
            return packageName;
        }
        String resolveServiceName = resolveServiceName(context);
        // An empty name means no JCommonService subclass was found, so the app's own package is
        // used as the target.
        if (TextUtils.isEmpty(resolveServiceName)) {
            packageName = context.getPackageName();
            JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        } else {
            packageName = PackageUtils.getPackageNameOfService(context, resolveServiceName);
            JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        }
        return packageName;
    }

    /**
     * 判断目标包名是否与当前包名一致
     *
     * @param context 上下文
     * @return true 一致，false 不一致
     */
    public static boolean isCurrentPackage(Context context) {
        String target = resolvePackageName(context);
        // Compares the current package with the resolved target, so this is true when the service
        // lives in, or falls back to, this app.
        return PackageUtils.getCurrentPackageName(context).equals(target);
    }

    /**
     * 解析目标节点
     *
     * @param context 上下文
     * @return 目标App的Service名称
     */
    public static String resolveServiceName(Context context) {
        try {
            if (serviceName != null) {
                return serviceName;
            }
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setPackage(context.getPackageName());
            String service = PackageUtils.queryServiceName(context, intent, "");
            if (!TextUtils.isEmpty(service)) {
                // Class.forName throws if the class cannot be loaded, and the catch below then
                // leads into the component scan; a non-assignable class also leaves serviceName
                // null for that scan.
                if (JCommonService.class.isAssignableFrom(Class.forName(service))) {
                    serviceName = service;
                    JLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + serviceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // This runs both when the intent query found nothing and when it threw.
        if (TextUtils.isEmpty(serviceName)) {
            ComponentInfo componentInfo = PackageUtils.findComponentInfo(context, context.getPackageName(), JCommonService.class);
            if (componentInfo != null) {
                serviceName = componentInfo.name;
                JLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + serviceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Storing an empty string marks resolution as done, so later calls return at the cache
        // check without repeating both lookups.
        if (TextUtils.isEmpty(serviceName)) {
            serviceName = "";
        }
        return serviceName;
    }

    /**
     * 使用 JCommonService 服务事件分发逻辑。
     * 如果找不到目标 Service，交由备用通道发送事件
     *
     * @param context 上下文
     * @param action  事件码
     * @param bundle  事件信息
     */
    public void sendEvent(Context context, String action, Bundle bundle) {
        try {
            JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bundle == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : bundle.toString()));
            String resolveServiceName = resolveServiceName(context);
            // With no service name, events go through the Constants channel instead of
            // ServiceDispatcher.
            if (TextUtils.isEmpty(resolveServiceName)) {
                Constants.sendEvent(context, action, bundle);
            } else {
                ServiceDispatcher.getInstance().dispatch(context, resolveServiceName, action, bundle);
            }
        } catch (Throwable e) {
            JLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * 使用本地事件分发逻辑
     *
     * @param context 上下文
     * @param action  内部事件码
     * @param bundle  事件信息
     */
    public void dispatchLocal(Context context, String action, Bundle bundle) {
        try {
            JLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bundle == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : bundle.toString()));
            // Always dispatches with the application context from JConstants, whatever context the
            // caller passed.
            LocalDispatcher.dispatch(JConstants.getAppContext(context), action, bundle);
        } catch (Throwable e) {
            JLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }
}
