/*
 * Turns a byte count into a short string. It picks the largest of gigabytes, megabytes or
 * kilobytes (powers of 1024) that is at least one, formats that whole count with a DecimalFormat
 * and appends a decoded suffix from that branch. Counts under 1024 print as raw bytes.
 */
package app.util.format;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ByteSizeFormatter {

    public static final ByteSizeFormatter instance = new ByteSizeFormatter();

    public final String formatSize(long size) {

        DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Integer division drops the remainder, so 1,610,612,736 bytes (1.5 times 1024^3) gives 1.
        // The int product 1,073,741,824 still fits below Integer.MAX_VALUE.
        long gigabytes = size / (1024 * 1024 * 1024);
        if (gigabytes >= 1) {
            String formattedSize = formatter.format(gigabytes);
            return Intrinsics.stringPlus(formattedSize, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long megabytes = size / (1024 * 1024);
        if (megabytes >= 1) {
            String formattedSize = formatter.format(megabytes);
            return Intrinsics.stringPlus(formattedSize, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long kilobytes = size / 1024;
        if (kilobytes >= 1) {
            String formattedSize = formatter.format(kilobytes);
            return Intrinsics.stringPlus(formattedSize, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Zero and negative sizes also reach this line, because every quotient above is then below
        // one.
        return size + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
