/*
 * Turns a duration into display text by sorting it into one of three bands: under one minute,
 * under one hour, or one hour and more. It then joins whole-number counts with suffixes returned
 * by StringDecoder.decode. Both methods are static and keep no state.
 */
package app.core.ui.list.util;

import ad.loader.impl.StringDecoder;

/**
 * 时长格式化工具类
 */
public class DurationFormatter {
    
    /**
     * 将毫秒转换为友好的时长字符串
     * 
     * @param millis 毫秒数
     * @return 格式化后的时长字符串
     */
    public static String formatDurationMillis(long millis) {
        // Negative values also land here, since only the upper bound is tested.
        if (millis < 60000) {
            // 小于1分钟
            return StringDecoder.decode((new byte[] { }), (new byte[] { }));
        } else if (millis < 3600000) {
            // 小于1小时，显示分钟
            long minutes = millis / 60000;
            long seconds = (millis % 60000) / 1000;
            // Minutes are truncated, not rounded: 150000 ms gives 2, and the leftover 30 seconds
            // are dropped.
            return minutes + StringDecoder.decode((new byte[] { }), (new byte[] { }));
           
        } else {
            // 大于等于1小时，显示小时和分钟
            long hours = millis / 3600000;
            // Minutes come from what is left after whole hours: 5400000 ms gives hours 1 and
            // minutes 1800000 / 60000 = 30.
            long minutes = (millis % 3600000) / 60000;
            long seconds = (millis % 60000) / 1000;
            
            // An exact hour such as 7200000 ms has minutes 0 and takes the shorter hours-only
            // return below.
            if (minutes > 0) {
                return hours + StringDecoder.decode((new byte[] { }), (new byte[] { })) + minutes + StringDecoder.decode((new byte[] { }), (new byte[] { }));
            }
            return hours + StringDecoder.decode((new byte[] { }), (new byte[] { }));
        }
    }
    
    /**
     * 将分钟数转换为友好的时长字符串
     * 
     * @param minutes 分钟数
     * @return 格式化后的时长字符串
     */
    public static String formatMinutes(int minutes) {
        if (minutes < 1) {
            return StringDecoder.decode((new byte[] { }), (new byte[] { }));
        } else if (minutes < 60) {
            return minutes + StringDecoder.decode((new byte[] { }), (new byte[] { }));
        } else {
            // Integer division and remainder: 125 gives hours 2 and mins 5, while 120 gives mins 0
            // and the hours-only form.
            long hours = minutes / 60;
            long mins = minutes % 60;
            if (mins > 0) {
                return hours + StringDecoder.decode((new byte[] { }), (new byte[] { })) + mins + StringDecoder.decode((new byte[] { }), (new byte[] { }));
            }
            return hours + StringDecoder.decode((new byte[] { }), (new byte[] { }));
        }
    }
}
