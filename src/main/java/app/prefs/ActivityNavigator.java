package app.prefs;

import android.content.Context;
import android.content.Intent;

import app.config.AppConfig;
import ad.loader.impl.StringDecoder;

import defPackage.SplashActivity;
import defPackage.TabPageDelegate;

public final class ActivityNavigator {
    public static final ActivityNavigator instance = new ActivityNavigator();

    public final void openActivity(Context context, int position) {
        if (AppConfig.isAgreed()) {
            Intent intent = new Intent(context, TabPageDelegate.class);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    position);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    position);
            context.startActivity(intent);
        }
    }
}
