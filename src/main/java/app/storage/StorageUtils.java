/*
 * Reports capacity figures for the filesystem holding the data directory, each computed as a
 * StatFs block count times the block size. formatSize turns byte counts into text that keeps only
 * whole GiB, MiB or KiB. getUsagePercent returns a percentage string, and getSizeUnit places the
 * total on a ladder of capacity tiers. Every call reads StatFs afresh.
 */
package app.storage;

import android.os.Environment;
import android.os.StatFs;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StorageUtils {

    public static String getAvailableSize()
    {
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());
        long blockCount = sf.getBlockCountLong();
        long availCount = sf.getAvailableBlocksLong();
        long blockSize = sf.getBlockSizeLong();

        // Uses blocks available to the app, which can be fewer than all free blocks: 1,000,000
        // available blocks of 4096 bytes give 4,096,000,000 bytes.
        long availSize = availCount * blockSize;

        return formatSize(availSize);
    }

    public static String getUsedSize()
    {
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());
        long blockSize = sf.getBlockSizeLong();
        long usedSize = (sf.getBlockCountLong() - sf.getAvailableBlocksLong()) * blockSize;

        return formatSize(usedSize);
    }

    public static String getTotalSize()
    {
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());
        long totalSize = sf.getBlockCountLong() * sf.getBlockSizeLong();

        return formatSize(totalSize);
    }

    public static String getUsagePercent()
    {
        String path = Environment.getDataDirectory().getPath();
        StatFs sf = new StatFs(path);
        long blockCount = sf.getBlockCountLong();
        long availCount = sf.getAvailableBlocksLong();
        long blockSize = sf.getBlockSizeLong();

        long total = blockCount * blockSize;
        long avail = availCount * blockSize;

        // Divides available space by total space, not used by total, rounded half-up to two
        // decimals. For example, 30 GiB available of 128 GiB is 0.234375, which rounds to 0.23 and
        // scales to about 23.
        BigDecimal usePercent = new BigDecimal(Double.toString(avail)).divide(new BigDecimal(Double.toString(total)), 2, BigDecimal.ROUND_HALF_UP);
        double percent = usePercent.doubleValue() * 100;
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return df.format(percent);
    }

    public static String formatSize(long size)
    {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long gb = (1024 * 1024 * 1024);
        long mb = (1024 * 1024);
        long kb = (1024);
        // Whole units only: the quotient is truncated before formatting
        if (size / gb >= 1)
        {
            // For 1,610,612,736 bytes (1.5 GiB) the quotient is 1, so the result shows 1.
            long dsize = size / gb;
            return df.format(dsize) + StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        // For 5,000,000 bytes, s is 4 and s1 is 4882, so the MiB branch wins and shows 4. Below
        // 1024 bytes the raw count is printed without the formatter.
        final long s = size / mb;
        final long s1 = size / kb;
        if (s >= 1)
        {
            return df.format(s) + StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        else if (s1 >= 1)
        {
            return df.format(s1) + StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        else
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getSizeUnit() {
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());
        long blockSize = sf.getBlockSizeLong();
        long blockCount = sf.getBlockCountLong();
        long fullSize = blockCount * blockSize;
        // All tiers are computed in long arithmetic and double from 2 GiB up to 2048 GiB.
        long[] sizes = {
                2 * 1024 * 1024 * 1024L,
                4 * 1024 * 1024 * 1024L,
                8 * 1024 * 1024 * 1024L,
                16 * 1024 * 1024 * 1024L,
                32 * 1024 * 1024 * 1024L,
                64 * 1024 * 1024 * 1024L,
                128 * 1024 * 1024 * 1024L,
                256 * 1024 * 1024 * 1024L,
                512 * 1024 * 1024 * 1024L,
                1024 * 1024 * 1024 * 1024L,
                2048L * 1024 * 1024 * 1024L,
        };
        String[] unit = {};
        int pos = 0;
        // Picks the first capacity tier that the total size does not exceed
        for (int i = 0; i < sizes.length; i++, pos++) {
            if (fullSize > sizes[i]) {
                if (i == sizes.length) {
                    pos--;
                    break;
                }
                continue;
            } else {
                break;
            }
        }
        return unit[pos];
    }
}
