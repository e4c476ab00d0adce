package app.util.files;

import app.startup2.core.text.StringDecoder;

import java.text.DecimalFormat;

import Log2.CacheEntryLog.util.Checks;

public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String format(long size) {
        float kb = 1024;
        float mb = kb * 1024.0F;
        DecimalFormat mds = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        float sizeFloat = size;
        if (sizeFloat / (kb * mb) >= 1) {
            return Checks.concat(mds.format(Float.valueOf(sizeFloat / (kb * mb))), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sizeFloat / mb >= 1) {
            return Checks.concat(mds.format(Float.valueOf(sizeFloat / mb)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sizeFloat / 1024 >= 1) {
            return Checks.concat(mds.format(Float.valueOf(sizeFloat / 1024)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
