/*
 * Sets up the permission library for the app. It builds a PermissionProvider with the theme colour
 * and logging enabled and passes it to PermissionRequester.init. It then marks one permission as
 * ignored and registers AllFilesAccessHelper as the handler for another permission key.
 */
package app.common.core.base.permission;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import ad.loader.impl.StringDecoder;
import cleanup.matrix.common.base.R;
import app.permission.host.PermissionProvider;
import app.permission.host.PermissionRequester;

public final class UiConfigurator {
    private UiConfigurator(){
    }
    public static final UiConfigurator INSTANCE = new UiConfigurator();

    public final void configure(Application application) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Context context = application;
        PermissionProvider.Builder configBuilder = new PermissionProvider.Builder();
        // 设置主题色
        int color = ContextCompat.getColor(context, R.color.theme_color);
        configBuilder.setColor(color);
        //是否开启 logd 输出
        configBuilder.setLoggingEnabled(true);
        PermissionProvider config = configBuilder.build();
        PermissionRequester.init(config);
        PermissionRequester.addIgnoredPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // AllFilesAccessHelper supplies an SDK-dependent grant check and a settings screen, which
        // it starts for a result with code 1024.
        PermissionRequester.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new AllFilesAccessHelper());
    }
}
