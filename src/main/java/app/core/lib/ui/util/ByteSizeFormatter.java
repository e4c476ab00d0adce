package app.core.lib.ui.util;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ByteSizeFormatter {

    public static final ByteSizeFormatter instance = new ByteSizeFormatter();


    public final String formatBytes(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long s = 1073741824;
        if (bytes / s >= 1L) {
            return Intrinsics.stringPlus(decimalFormat.format(bytes / s), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long s2 = 1048576;
        if (bytes / s2 >= 1) {
            return Intrinsics.stringPlus(decimalFormat.format(bytes / s2), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long e = 1024;
        if (bytes / e >= 1L) {
            return Intrinsics.stringPlus(decimalFormat.format(bytes / e), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bytes + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
