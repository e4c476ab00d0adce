/*
 * Formats a byte count in the largest 1024-based unit whose whole count is at least 1, checking
 * GB, then MB, then KB. The number is formatted with a decoded DecimalFormat pattern, and the unit
 * suffix is a decoded string.
 */
package cleaner.app.main.audio.util;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件大小格式化工具类。
 * <p>
 * 按 1024 进制换算到最大的整数量级后格式化。
 * 设计为单例，通过 {@link #instance} 访问。
 */
public final class SizeFormatter {

    /** 单例入口 */
    public static final SizeFormatter instance = new SizeFormatter();

    /**
     * 将字节数格式化为可读字符串。
     *
     * @param bytes 文件大小（字节）
     * @return 格式化后的字符串
     */
    public final String format(long bytes) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Integer division truncates before formatting, so fractions are lost. For example, 1536
        // bytes gives kb = 1 and prints 1 KB-worth, and 1.5 GiB gives gb = 1.
        long gb = bytes / (1024L * 1024L * 1024L);
        long mb = bytes / (1024L * 1024L);
        long kb = bytes / 1024L;

        if (gb >= 1L) {
            return Intrinsics.stringPlus(df.format(gb), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (mb >= 1L) {
            return Intrinsics.stringPlus(df.format(mb), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (kb >= 1L) {
            return Intrinsics.stringPlus(df.format(kb), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Counts below 1024, including zero and negative values, print the raw byte number.
            return bytes + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
