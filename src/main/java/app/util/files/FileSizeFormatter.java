/*
 * Turns a byte count into short text by dividing it by the largest power of 1024 that leaves a
 * value of at least 1, formatting that with a decoded pattern and appending a decoded unit suffix.
 */
package app.util.files;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String format(long size) {
        float kb = 1024;
        float mb = kb * 1024.0F;
        DecimalFormat mds = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        float sizeFloat = size;
        // kb * mb is 1073741824, so 3221225472 bytes gives 3.0 here; smaller sizes fall to the
        // next checks, where 1536 becomes 1536 / 1024 = 1.5.
        if (sizeFloat / (kb * mb) >= 1) {
            return Intrinsics.stringPlus(mds.format(Float.valueOf(sizeFloat / (kb * mb))), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sizeFloat / mb >= 1) {
            return Intrinsics.stringPlus(mds.format(Float.valueOf(sizeFloat / mb)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sizeFloat / 1024 >= 1) {
            return Intrinsics.stringPlus(mds.format(Float.valueOf(sizeFloat / 1024)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Sizes under 1024, including zero and negatives, are printed as the raw integer without
        // the decimal pattern.
        return size + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
