/*
 * Turns a byte count into a short readable size by trying the gigabyte, megabyte and kilobyte
 * thresholds in descending order and formatting the first quotient that reaches 1 with one
 * DecimalFormat.
 */
package feature.files.core.browse.util;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/** Formats a byte count using the largest 1024-based unit it reaches at least once. */
public final class FileSizeFormatter {
    public static final FileSizeFormatter instance = new FileSizeFormatter();

    public final String formatSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long gigabyte = 1073741824;
        double gigabytes = (double) size / gigabyte;
        if (gigabytes >= 1) {
            return Intrinsics.stringPlus(decimalFormat.format(gigabytes), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long megabyte = 1048576;
        double megabytes = (double) size / megabyte;
        if (megabytes >= 1) {
            return Intrinsics.stringPlus(decimalFormat.format(megabytes), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long kilobyte = 1024;
        double kilobytes = (double) size / kilobyte;
        // Below 1024 bytes, including zero and negative sizes, the raw count is printed with its
        // suffix; 1536 bytes gives a quotient of 1.5 and takes the kilobyte branch.
        return kilobytes >= 1 ? Intrinsics.stringPlus(decimalFormat.format(kilobytes), StringDecoder.decode(new byte[]{}, new byte[]{})) : size + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
