package app.prefs;

import android.os.Build;

import ad.loader.impl.StringDecoder;

public class FileSizeUtil {

    public static String formatBytesShort(long sizeInBytes) {
        return formatBytes(sizeInBytes, false);
    }
    
    public static String formatBytes(long sizeInBytes, boolean includeUnit) {
        if (sizeInBytes < 10L) {
            return includeUnit 
                ? sizeInBytes + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                : sizeInBytes + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (sizeInBytes < 10240L) {
            float sizeInKB = bytesToKilobytes(sizeInBytes);
            return includeUnit 
                ? formatFloat(sizeInKB) + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                : formatFloat(sizeInKB) + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (sizeInBytes < 1048576000L) {
            float sizeInMB = bytesToMegabytes(sizeInBytes);
            return includeUnit 
                ? formatFloat(sizeInMB) + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                : formatFloat(sizeInMB) + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            float sizeInGB = bytesToGigabytes(sizeInBytes);
            return includeUnit 
                ? formatFloat(sizeInGB) + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                : formatFloat(sizeInGB) + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public static String formatFloat(float value) {
        if (value >= 100.0) {
            return String.valueOf((int) value);
        } else if (value >= 10.0) {
            return String.valueOf(Math.round(value * 10) / 10f);
        } else {
            return String.valueOf(Math.round(value * 100) / 100f);
        }
    }

    public static final float bytesToKilobytes(long sizeInBytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        return sizeInBytes / 1024.0f;
    }

    public static float bytesToMegabytes(long sizeInBytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        return sizeInBytes / 1048576.0f;
    }

    public static float bytesToGigabytes(long sizeInBytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        return sizeInBytes / 1073741824.0f;
    }
}
