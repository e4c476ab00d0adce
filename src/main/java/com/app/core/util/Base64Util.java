/*
 * Converts between byte arrays and base64 text through one shared Guava codec. Decoding rejects a
 * null string before the codec sees it.
 */
package com.app.core.util;

import com.google.common.io.BaseEncoding;

import ad.loader.impl.StringDecoder;

import java.nio.charset.Charset;

/**
 * Describe：Base64编码工具
 */

public class Base64Util {
    public static final BaseEncoding base64Codec = BaseEncoding.base64();

    static {
        Charset.defaultCharset();
    }


    /**
     * BASE64码,编码
     *
     * @param sample 待编码的byte数组
     * @return 编码BASE64码
     */
    public static String encode(byte[] sample) {
        return base64Codec.encode(sample);
    }

    /**
     * BASE64码，解码
     *
     * @param sample 编码BASE64码
     * @return 解码后的byte数组
     */
    public static byte[] decode(String sample) {
        // A null string throws IllegalArgumentException here rather than inside the codec. Text
        // the codec cannot parse still fails on the next line.
        CheckUtil.checkNotNull(sample, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return base64Codec.decode(sample);
    }

}
