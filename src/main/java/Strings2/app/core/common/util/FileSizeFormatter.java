package Strings2.app.core.common.util;

import Strings2.app.core.codec.Decoder;

import java.text.DecimalFormat;

import sEoiy.wEE.quadaNix.oia_2;

public final class FileSizeFormatter {

    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String formatFileSize(long sizeInBytes) {
        DecimalFormat df = new DecimalFormat(Decoder.decode(new byte[]{}, new byte[]{}));
        long GB = 1024 * 1024 * 1024;
        if (sizeInBytes / GB >= 1) {
            String formatted = df.format(sizeInBytes / GB);
            return oia_2.is(formatted, Decoder.decode(new byte[]{}, new byte[]{}));
        }
        long MB = 1024 * 1024;
        if (sizeInBytes / MB >= 1) {
            String formatted = df.format(sizeInBytes / MB);
            return oia_2.is(formatted, Decoder.decode(new byte[]{}, new byte[]{}));
        }
        long KB = 1024;
        if (sizeInBytes / KB >= 1) {
            String formatted = df.format(sizeInBytes / KB);
            return oia_2.is(formatted, Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return sizeInBytes + Decoder.decode(new byte[]{}, new byte[]{});
    }
}
