/*
 * Joins a parameter map into one string of key, separator and value pairs in the map's iteration
 * order. It then signs or verifies that string through SignatureUtil with UTF-8, logging
 * intermediate values under a decoded tag. sign and verifySign first remove one decoded key from
 * the caller's map, so that entry never takes part and the caller sees it gone. cutFromLast trims
 * the extra separator left after the last pair.
 */
package com.app.core.util;

import app.analytics.events.LogUtils;

import com.google.common.base.Charsets;

import ad.loader.impl.StringDecoder;

import java.util.Map;

/**
 * Describe：签名工具
 */
public class SignUtil {
    /**
     * 日志标记
     */
    public static final String logTag;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEmpty(CharSequence cs) {
        return (cs == null) || (cs.length() == 0);
    }

    /**
     * 函数功能：构建参数
     *
     * @param paramForSign 需要参数
     * @return String
     */
    public static String buildQuery(Map<String, String> paramForSign) {
        // A null map gives an empty string, and so does an empty map, since the loop appends
        // nothing. Passing that empty string to SignatureUtil's sign or verify then throws
        // IllegalArgumentException.
        if (paramForSign == null) return "";
        StringBuffer sb = new StringBuffer();
        // Pairs appear in the map's iteration order, so signer and verifier only produce the same
        // string if their maps iterate in the same order.
        for (Map.Entry<String, String> entry : paramForSign.entrySet()) {
            sb.append(entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(entry.getValue());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String orderParamForSign = sb.toString();
        // The loop leaves a pair separator after the last value. For entries a→1 and b→2 the
        // string is a, sep, 1, end, b, sep, 2, end, and only that final end is cut.
        if (orderParamForSign.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            orderParamForSign = cutFromLast(orderParamForSign, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orderParamForSign;
    }

    /**
     * 函数功能：验证签名
     *
     * @param paramForSign 需要签名参数签名map
     * @param key          公钥
     * @param sign         签名
     * @return 是否验证通过
     */
    public static boolean verifySign(Map<String, String> paramForSign, String key, String sign) {
        paramForSign.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String orderStr = buildQuery(paramForSign);
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + orderStr, logTag);
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, logTag);
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + orderStr, logTag);
        return SignatureUtil.verifyString(orderStr, Charsets.UTF_8, key, sign);
    }

    /**
     * 函数功能：加签
     *
     * @param paramForSign 参与加签参数比如map
     * @param key          秘钥
     * @return String
     */
    public static String sign(Map<String, String> paramForSign, String key) {
        paramForSign.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = buildQuery(paramForSign);
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + content, logTag);
        return SignatureUtil.signString(content, Charsets.UTF_8, key);
    }

    // 截取字符串，文本位置处
    public static String cutFromLast(String original, String tag) {
        // A null or empty original or tag, or a tag that never occurs, returns the original
        // unchanged. Otherwise everything from the last match onward is dropped.
        if (isEmpty(original) || isEmpty(tag)) return original;
        int index = original.lastIndexOf(tag);
        if (index == -1) return original;
        return original.substring(0, index);
    }

}
