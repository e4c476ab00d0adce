package app.core.lib.ui.util;

import android.os.Build;

import ad.loader.impl.StringDecoder;

public class FileSizeUtils {

    public static float toMegabytes(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ((float) size) / 1048576.0f;
    }

    public static String formatFloat(float number) {
        if (((double) number) >= 100.0d) {
            return String.valueOf((int) number);
        }
        if (((double) number) < 10.0d) {
            return String.valueOf(((float) Math.round(number * 100.0f)) / 100.0f);
        }
        return String.valueOf(((float) Math.round(number * 10.0f)) / 10.0f);
    }

    public static final float toKilobytes(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ((float) size) / 1024.0f;
    }


    public static String formatSizeDetailed(long size, boolean includeUnit) {
        float value;
        if (size < 10) {
            if (includeUnit) {
            return  size + StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            return   size + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (size < 10240) {
            value = toKilobytes(size);
            if (includeUnit) {
                return formatFloat(value) + StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            return formatFloat(value) + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (size < 1048576000) {
            value = toMegabytes(size);
            if (includeUnit) {
                return formatFloat(value) + StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            return formatFloat(value) + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            value = toGigabytes(size);
        }
        if (includeUnit) {
            return  formatFloat(value) + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return formatFloat(value) + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static float toGigabytes(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ((float) size) / 1.07374182E9f;
    }


    public static String formatSize(long size) {
        return formatSizeDetailed(size, false);
    }

}
