/*
 * Hashes text into a lowercase hex digest and builds uppercase random UUID strings. It also signs
 * payment parameters: their entries are joined in key order, the stored API key is appended, and
 * the uppercase digest of that string is returned. buildSignature runs through digestHex, so both
 * use the digest algorithm named by a decoded constant.
 */
package com.app.core.util;

import app.pay.wx.PayStore;

import ad.loader.impl.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

public class DigestUtil {

    /**
     * MessageDigest (16进制摘要算法)
     *
     * @param str 参数
     * @return 16进制字符串
     */
    public static String digestHex(String str) {
        try {
            // If the platform lacks the named algorithm, the catch below returns an empty string
            // instead of throwing.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(str.getBytes(StandardCharsets.UTF_8));
            byte[] digestByte = digest.digest();
            StringBuffer digestStr = new StringBuffer();
            for (int i = 0; i < digestByte.length; i++) {
                // Masking with 0xFF maps each byte to 0..255, so negative bytes do not
                // sign-extend. For example, 0x0A gives "a" (one character), so the decoded padding
                // prefix goes first. 0xAB gives "ab" and is appended as is, so every byte fills
                // two characters.
                if (Integer.toHexString(0xFF & digestByte[i]).length() == 1) {
                    digestStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    digestStr.append(Integer.toHexString(0xFF & digestByte[i]));
                } else {
                    digestStr.append(Integer.toHexString(0xFF & digestByte[i]));
                }
            }
            return digestStr.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** 获取UUID，大写
     * @return UUID
     */
    public static String randomUuid() {
        // The decoded pattern is used as a regex, and every match is removed before uppercasing.
        return UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").toUpperCase();
    }


    /**
     * 构建支付参数签名。
     *
     * @param payParams 参与签名的支付参数
     * @return 大写的签名串
     */
    public static String buildSignature(SortedMap<String, String> payParams) {
        StringBuffer signStr = new StringBuffer();
        // A SortedMap iterates in ascending key order, so the same parameters always give the same
        // string whatever order they were inserted in. Entries with a null or empty value, or with
        // either of two decoded key names, are skipped.
        for (Map.Entry<String, String> item : payParams.entrySet()) {
            String key = item.getKey();
            String value = item.getValue();
            if (value != null && !"".equals(value)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                signStr.append(key + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The API key goes after all entries. If the digest algorithm is missing, the empty digest
        // yields an empty signature.
        signStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + PayStore.INSTANCE.getApiKey());
        return DigestUtil.digestHex(signStr.toString()).toUpperCase();
    }

}
