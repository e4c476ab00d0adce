/*
 * Singleton ContextHandler that ServiceRegistrant registers; initialize launches
 * WechatCleanActivity with the supplied context through its companion.
 */
package app.feature.clean.wechat;

import android.content.Context;

import app.feature.api.ContextHandler;

import defPackage.WechatCleanActivity;

public final class WechatContextHandler implements ContextHandler {
    public static final WechatContextHandler INSTANCE;
    
    static {
        INSTANCE = new WechatContextHandler();
    }
    @Override
    public void initialize(final Context context) {
        WechatCleanActivity.Companion.launch(context);
    }
}
