package app.common.core.base.permission;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import ad.loader.impl.StringDecoder;
import cleanup.matrix.common.base.R;
import lib.permissions.runtime.core.host.PermissionConfig;
import lib.permissions.runtime.core.host.PermissionManager;

public final class UiConfigurator {
    private UiConfigurator(){
    }
    public static final UiConfigurator INSTANCE = new UiConfigurator();

    public final void configure(Application application) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Context context = application;
        PermissionConfig.Builder configBuilder = new PermissionConfig.Builder();
        // 设置主题色
        int color = ContextCompat.getColor(context, R.color.theme_color);
        configBuilder.setColor(color);
        //是否开启 logd 输出
        configBuilder.setLoggingEnabled(true);
        PermissionConfig config = configBuilder.build();
        PermissionManager.init(config);
        PermissionManager.addIgnoredPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PermissionManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new AllFilesAccessHelper());
    }
}
