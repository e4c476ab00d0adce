package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;

public class AppInfoUtils {
    public static final String logTag;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new HashMap<>();
    }

    public static void openLink(Context context, String id) {
        if (context == null) return;
        try {
            if (!TextUtils.isEmpty(id)) {
                Intent intent = new Intent();
                Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    public static CharSequence getAppLabel(Context context, String appId) {
        try {
            PackageManager app = context.getPackageManager();
            PackageInfo p = context.getPackageManager().getPackageInfo(appId, 0);
            if (p != null && p.applicationInfo != null) {
                return p.applicationInfo.loadLabel(app);
            }
        } catch (Exception e) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
        }
        return "";
    }

    public static Drawable getAppIcon(Context context, String id) {
        PackageManager app = context.getPackageManager();
        try {
            return app.getApplicationIcon(app.getApplicationInfo(id, 128));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
