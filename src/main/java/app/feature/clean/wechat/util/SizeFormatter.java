/*
 * Formats a byte count as a short string with binary units. It tries gibibytes, then mebibytes,
 * then kibibytes, and takes the first tier whose quotient is at least 1. That quotient is
 * formatted with a decoded DecimalFormat pattern, and the tier's decoded suffix is appended.
 */
package app.feature.clean.wechat.util;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class SizeFormatter {
    public static final SizeFormatter INSTANCE;
    
    public final String format(final long n) {
        final float n2 = 1024.0f;
        // n3 is 1024 * 1024 = 1048576, so n2 * n3 below is 1073741824, the gibibyte divisor.
        final float n3 = n2 * n2;
        final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final float n4 = n;
        final float f = n4 / (n2 * n3);
        if (f >= 1.0f) {
            return Intrinsics.stringPlus(decimalFormat.format(f), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final float f2 = n4 / n3;
        if (f2 >= 1.0f) {
            return Intrinsics.stringPlus(decimalFormat.format(f2), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Worked case: 1536 gives f near 0.0000014 and f2 near 0.0015, both below 1, so f3 = 1.5
        // selects this tier.
        final float f3 = n4 / 1024.0f;
        if (f3 >= 1.0f) {
            return Intrinsics.stringPlus(decimalFormat.format(f3), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Counts below 1024, including zero and negatives, skip every tier and print the raw long
        // with the last suffix.
        return String.valueOf(n) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    static {
        INSTANCE = new SizeFormatter();
    }
}
