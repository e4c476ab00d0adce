package app.clean.group;

import app.share.QqShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.permissionProvider: the QQ scan handler.
 */
public final class PermissionProvider extends Lambda implements Function0 {
    public static final PermissionProvider INSTANCE = new PermissionProvider();

    public PermissionProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return QqShare.INSTANCE;
    }
}
