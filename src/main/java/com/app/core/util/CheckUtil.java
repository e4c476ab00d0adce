package com.app.core.util;

/**
 * Describe：检查工具类
 */
public class CheckUtil {

    /**
     * if (value == null) throw new IllegalArgumentException(message)
     *
     * @param value   原值
     * @param message 错误信息
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }


}
