package dradaRo.vallaTo.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.os.LocaleListCompat;

import ad.loader.impl.StringDecoder;

import java.util.Random;
import java.util.zip.CRC32;

import sdk.core.AppContextHolder;

public class DeviceInfo {
    public static Random random = new Random(System.currentTimeMillis());
    public static String cachedDeviceInfo = "";

    public static String filterPrintable(String input) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c >= 0x20 && c <= 0x7E) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String buildDeviceToken(Context context) {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(cachedDeviceInfo)) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String osVersion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(osVersion)) {
                builder.append(osVersion);
            } else {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(LocaleListCompat.getDefault().get(0).toString());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String deviceModel = Build.MODEL;
            if (!TextUtils.isEmpty(deviceModel)) {
                builder.append(deviceModel);
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(Build.ID);
            String packageName = context.getPackageName();
            CRC32 crc32 = new CRC32();
            crc32.update(packageName.getBytes());
            builder.append(crc32.getValue());
            builder.append(AppContextHolder.getTokenSuffix());
            builder.append('M');
            cachedDeviceInfo = builder.toString();
        } else {
            builder.append(cachedDeviceInfo);
        }
        builder.append(random.nextLong());
        return filterPrintable(builder.toString());
    }
}
