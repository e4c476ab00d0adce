/*
 * Holds the scanner's size, time and depth limits as one snapshot made by the nested Builder. The
 * Builder starts from defaults, and its set methods return the builder so calls can be chained.
 * build() hands the builder to the constructor, which copies each value through the builder's
 * getters. All values are primitives, so later edits to the builder do not reach an instance
 * already built. Only scanFileLevel and isScanSuspiciousRule stay writable after construction.
 */
package app.scan.config;

import kotlin.NoWhenBranchMatchedException;

public final class ScanRules {
    /**
     * Kept in megabytes when set through Builder.setLargeFileSize; the builder default is 10.
     */
    public final long largeFileSize;//超过10m 的文件认为是大文件
    public final long invalidMediaFileSize;//非法多媒体文件大小
    /**
     * A window in milliseconds; the default of 30 days is 2,592,000,000.
     */
    public final long recentFileMs;//最近文件 30天内
    public final int ruleUpdateIntervalTimeOfDay;
    public final int ruleDescUpdateIntervalTimeOfDay;
    /**
     * Not final, so it can be switched after build(); it defaults to false.
     */
    public boolean isScanSuspiciousRule;
    public final long dataCacheTime;// data cache valid duration
    /**
     * The Builder has no setter for this, so it stays 0 unless the builder's public field is
     * assigned directly.
     */
    public final long memoryJunkSize;
    /**
     * The builder default is 30 * 1000 = 30000.
     */
    public final long fullScanTimeout;
    /**
     * Not final, unlike deepScanFileLevel, so it can be changed after build().
     */
    public int scanFileLevel;//默认为5
    public final int deepScanFileLevel;//默认为9
    public final int fileStatLevel;
    public final long imageLowResolutionSize;

    /**
     * Each field is independent, so the order of these copies does not matter; a builder left
     * untouched yields exactly its defaults.
     */
    public ScanRules(Builder builder) {
        this.largeFileSize = builder.getLargeFileSize();
        this.invalidMediaFileSize = builder.getInvalidMediaFileSize();
        this.recentFileMs = builder.getRecentFileMs();
        this.fullScanTimeout = builder.getFullScanTimeout();
        this.scanFileLevel = builder.getScanFileLevel();
        this.deepScanFileLevel = builder.getDeepScanFileLevel();
        this.fileStatLevel = builder.getFileStatLevel();
        this.imageLowResolutionSize = builder.getImageLowResolutionSize();
        this.ruleUpdateIntervalTimeOfDay = builder.getRuleUpdateIntervalTimeOfDay();
        this.ruleDescUpdateIntervalTimeOfDay = builder.getRuleDescUpdateIntervalTimeOfDay();
        this.isScanSuspiciousRule = builder.isScanSuspiciousRule();
        this.dataCacheTime = builder.getDataCacheTime();
        this.memoryJunkSize = builder.getMemoryJunkSize();
    }

    public final int getFileStatLevel() {
        return fileStatLevel;
    }

    public final int getRuleDescUpdateIntervalTimeOfDay() {
        return ruleDescUpdateIntervalTimeOfDay;
    }


    public final long getInvalidMediaFileSize() {
        return invalidMediaFileSize;
    }

    public final int getDeepScanFileLevel() {
        return deepScanFileLevel;
    }

    public final long getMemoryJunkSize() {
        return memoryJunkSize;
    }

    public final long getImageLowResolutionSize() {
        return imageLowResolutionSize;
    }

    public final int getScanFileLevel() {
        return scanFileLevel;
    }

    public final long getDataCacheTime() {
        return dataCacheTime;
    }

    public final long getRecentFileMs() {
        return recentFileMs;
    }

    public final int getRuleUpdateIntervalTimeOfDay() {
        return ruleUpdateIntervalTimeOfDay;
    }

    public final long getFullScanTimeout() {
        return fullScanTimeout;
    }

    public final long getLargeFileSize() {
        return largeFileSize;
    }

    @Override
    public String toString() {
        // Output starts with a newline and puts each field on its own line, which suits log
        // output.
        return "\nlargeFileSize=" + largeFileSize + ",\n" +
                "invalidMediaFileSize=" + invalidMediaFileSize + ", \n" +
                "recentFileMs=" + recentFileMs + ", \n" +
                "fullScanTimeout=" + fullScanTimeout + ", \n" +
                "scanFileLevel=" + scanFileLevel + ", \n" +
                "deepScanFileLevel=" + deepScanFileLevel + ", \n" +
                "fileStatLevel=" + fileStatLevel + ", \n" +
                "imageLowResolutionSize=" + imageLowResolutionSize + ", \n" +
                "ruleUpdateIntervalTimeOfDay=" + ruleUpdateIntervalTimeOfDay + ", \n" +
                "ruleDescUpdateIntervalTimeOfDay=" + ruleDescUpdateIntervalTimeOfDay + ", \n" +
                "isScanSuspiciousRule=" + isScanSuspiciousRule + ", \n" +
                "dataCacheTime=" + dataCacheTime + ", \n" +
                "memoryJunkSize=" + memoryJunkSize + ")";
    }

    public static final class Builder {
        public long largeFileSize = 10;
        public long invalidMediaFileSize = 100;
        /**
         * Only the last factor is long: 30*24*60*60 = 2,592,000 fits in an int, and multiplying by
         * 1000L then gives 2,592,000,000 as a long.
         */
        public long recentFileMs = 30 * 24 * 60 * 60 * 1000L;//最近文件 30天内
        public long fullScanTimeout = 30 * 1000L;
        public int scanFileLevel = 5;//默认为5
        public int deepScanFileLevel = 9;//默认为9
        public int fileStatLevel = 9;//默认为9
        /**
         * 10 * 1024 = 10240.
         */
        public long imageLowResolutionSize = 10 * 1024L;//低分辨率图片大小
        public int ruleUpdateIntervalTimeOfDay = 1;
        public int ruleDescUpdateIntervalTimeOfDay = 1;
        /**
         * Defaults to false.
         */
        public boolean isScanSuspiciousRule;
        /**
         * 50 * 60 * 1000 = 3,000,000, which is fifty minutes when read as milliseconds.
         */
        public long dataCacheTime = 50 * 60 * 1000L;// 数据缓存有效时间
        /**
         * Defaults to 0 and has only a getter, so a non-zero value needs direct field access.
         */
        public long memoryJunkSize;

        public final int getRuleDescUpdateIntervalTimeOfDay() {
            return ruleDescUpdateIntervalTimeOfDay;
        }

        public final Builder setRuleDescUpdateIntervalTimeOfDay(int ruleDescUpdateIntervalTimeOfDay) {
            this.ruleDescUpdateIntervalTimeOfDay = ruleDescUpdateIntervalTimeOfDay;
            return this;
        }

        public final boolean isScanSuspiciousRule() {
            return isScanSuspiciousRule;
        }

        public final Builder setDataCacheTime(long dataCacheTime) {
            this.dataCacheTime = dataCacheTime;
            return this;
        }

        public final long getDataCacheTime() {
            return dataCacheTime;
        }

        public final long getMemoryJunkSize() {
            return memoryJunkSize;
        }

        public final int getFileStatLevel() {
            return fileStatLevel;
        }


        public final long getImageLowResolutionSize() {
            return imageLowResolutionSize;
        }

        public final int getScanFileLevel() {
            return scanFileLevel;
        }

        public final Builder setScanFileLevel(int scanFileLevel) {
            this.scanFileLevel = scanFileLevel;
            return this;
        }

        public final int getDeepScanFileLevel() {
            return deepScanFileLevel;
        }

        public final Builder setDeepScanFileLevel(int deepScanFileLevel) {
            this.deepScanFileLevel = deepScanFileLevel;
            return this;
        }

        public final Builder setRuleUpdateIntervalTimeOfDay(int day) {
            this.ruleUpdateIntervalTimeOfDay = day;
            return this;
        }

        public final int getRuleUpdateIntervalTimeOfDay() {
            return ruleUpdateIntervalTimeOfDay;
        }

        public final long getFullScanTimeout() {
            return fullScanTimeout;
        }

        public final Builder setFullScanTimeout(long fullScanTimeout) {
            this.fullScanTimeout = fullScanTimeout;
            return this;
        }

        public final long getRecentFileMs() {
            return recentFileMs;
        }

        public final long getLargeFileSize() {
            return largeFileSize;
        }

        //文件大小默认以M 为单位
        public final Builder setLargeFileSize(long size, SizeUnit fileSizeUnit) {
            // Converts to megabytes with integer division, which truncates: 5,000,000 bytes gives
            // 4, 500 KB gives 0, and 2 GB gives 2 * 1,073,741,824 / 1,048,576 = 2048. The GB
            // branch multiplies before it divides, so sizes above Long.MAX_VALUE / 2^30 wrap
            // around before the division.
            long sizeInMb = switch (fileSizeUnit) {
                case BYTE -> size * 1L / (1024 * 1024); // Bytes to MB
                case KB -> (size * 1024) / (1024 * 1024); // KB to MB (1 KB = 1024 Bytes)
                case MB -> size; // already MB
                case GB -> (size * 1024 * 1024 * 1024) / (1024 * 1024); // GB to MB (1 GB = 1024 MB)
                // Reached only by a SizeUnit constant that has no case here; a null unit throws
                // NullPointerException at the switch instead.
                default -> throw new NoWhenBranchMatchedException();
            };
            this.largeFileSize = sizeInMb;// 最终都是以M 为单位保存
            return this;
        }

        public final long getInvalidMediaFileSize() {
            return invalidMediaFileSize;
        }

        /**
         * Each call makes a fresh ScanRules, so one builder can produce several snapshots.
         */
        public final ScanRules build() {
            return new ScanRules(this);
        }
    }
}
