/*
 * Turns a byte count into text by picking the largest 1024-based unit it reaches, formatting the
 * quotient with a DecimalFormat and appending a unit suffix; the pattern and each suffix come from
 * StringDecoder.decode.
 */
package Strings2.app.core.common.util;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class FileSizeFormatter {

    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String formatFileSize(long sizeInBytes) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long GB = 1024 * 1024 * 1024;
        // The division is integer, so 1610612736 bytes gives a quotient of 1 and df formats 1, not
        // 1.5.
        if (sizeInBytes / GB >= 1) {
            String formatted = df.format(sizeInBytes / GB);
            return Intrinsics.stringPlus(formatted, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long MB = 1024 * 1024;
        if (sizeInBytes / MB >= 1) {
            String formatted = df.format(sizeInBytes / MB);
            return Intrinsics.stringPlus(formatted, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long KB = 1024;
        if (sizeInBytes / KB >= 1) {
            String formatted = df.format(sizeInBytes / KB);
            return Intrinsics.stringPlus(formatted, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Counts below 1024, including zero and negative values, skip every unit branch and are
        // printed as they are.
        return sizeInBytes + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
