/*
 * A singleton helper with three unrelated jobs. It converts sp to pixels with the system font
 * scale and checks whether an active network is available. It also signs parameter maps with the
 * configured key, returning null on any failure.
 */
package com.app.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AppConfigHolder;

import ad.loader.impl.StringDecoder;

import java.util.Map;

/**
 * Describe：网络工具类
 */
public final class NetUtil {

    public static final NetUtil INSTANCE = new NetUtil();

    /**
     * sp转换为px
     *
     * @param spValue sp值
     * @return px值
     */
    public final int spToPx(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 14 sp at scale 1.75 is 24.5, plus 0.5 gives 25.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 网络是否可用
     *
     * @param context context
     * @return boolean
     */
    public final boolean isNetworkAvailable(Context context) {
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConnectivityManager con = (ConnectivityManager) systemService;
        NetworkInfo info = con.getActiveNetworkInfo();
        // With no active network, info is null and the method returns false.
        return info != null && info.isAvailable();
    }

    /**
     * 为参数进行签名，失败时返回null
     */
    public final String signParams(Map<String, String> signParams) {
        try {
            // SignUtil.sign removes one entry from the map passed in, so the caller's map changes.
            // Any exception, such as a bad key, comes back as null.
            return SignUtil.sign(signParams, AppConfigHolder.Companion.getConfig().getPublicKey());
        } catch (Exception e) {
            return null;
        }
    }


}
