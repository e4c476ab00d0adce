/*
 * Encrypts and decrypts strings with a symmetric cipher, and builds short random strings from a
 * UUID. The transformation name, key algorithm name and IV all come from StringDecoder. encrypt
 * and decrypt follow the same steps through CipherUtil: build the IV from the shared ivBytes, wrap
 * the key bytes in a SecretKeySpec, create and init the cipher, then run doFinal. HexUtils
 * converts between the cipher's bytes and text. Each method catches every Throwable, logs it and
 * returns its fallback value instead of throwing.
 */
package cn.jiguang.verifysdk.crypto.rsa;

import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.verifysdk.util.CipherUtil;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * Transformation name passed to CipherUtil.createCipher; it is the Base64 decoding of a
     * StringDecoder result and is computed once, at class load.
     */
    public static final String Algorithm = new String(Base64.decode(StringDecoder.decode(new byte[]{},new byte[]{}),Base64.NO_WRAP));
    /**
     * Public, mutable and static: encrypt and decrypt both read it, so a change affects every
     * later call, and decrypt only recovers text encrypted with the same bytes.
     */
    public static byte[] ivBytes = StringDecoder.decode(new byte[]{},new byte[]{}).getBytes();

    /**
     * @decription 生成随机字符串
     * @return 由UUID生成、最多16位的字符串
     */
    public static String randomString(String str) {
        // The str parameter is never read; the fallback is this empty string when building the
        // value throws.
        String digestString = "";
        try {
            String tempDigestString = UUID.randomUUID().toString();
            if(!TextUtils.isEmpty(tempDigestString)) {
                // Removes every occurrence of the StringDecoder string from the 36-character UUID
                // text before truncation.
                tempDigestString = tempDigestString.replace(StringDecoder.decode(new byte[]{},new byte[]{}),"");
                // Keeps at most the first 16 characters, so a 32-character string becomes its
                // first 16 while a shorter one is kept whole.
                tempDigestString = tempDigestString.length() >= 16 ? tempDigestString.substring(0, 16) : tempDigestString;
                digestString = tempDigestString;
            }
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage());
        }
        return digestString;
    }

    /**
     * AES加密
     *
     * @param encryptStr
     *            被加密串
     * @param key
     *            秘钥
     * @return 加密后的字符串
     */
    public static String encrypt(String encryptStr, String key) {
        String resultStr = null;
        try {
            Object iv = CipherUtil.createIvSpec(ivBytes);
            // key.getBytes() uses the platform default charset, so the key's byte length, and
            // whether the cipher accepts it, depends on the characters in the key.
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{},new byte[]{}));
            Object cipher = CipherUtil.createCipher(Algorithm);
            byte[] byteContent = encryptStr.getBytes(StringDecoder.decode(new byte[]{},new byte[]{}));
            CipherUtil.initCipher(cipher, Cipher.ENCRYPT_MODE, keyspec, iv);// 初始化为加密模式的密码器
            byte[] result = CipherUtil.doFinal(cipher, byteContent);

            resultStr = HexUtils.toHex(result);
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage());
        }
        // Stays null when encryptStr or key is null or the cipher rejects the key, because the
        // catch leaves resultStr unset.
        return resultStr;
    }

    /**
     * Reverses encrypt by reading content with HexUtils.fromHex, deciphering it with the same IV
     * and key, and building a String with the platform default charset. Returns null on any
     * failure, such as malformed input or a wrong key.
     */
    public static String decrypt(String content,String key) {
        String resultStr = null;
        try {
            Object iv = CipherUtil.createIvSpec(ivBytes);
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{},new byte[]{}));
            Object cipher = CipherUtil.createCipher(Algorithm);
            CipherUtil.initCipher(cipher, Cipher.DECRYPT_MODE, keyspec, iv);// 初始化为解密模式的密码器
            byte[] byteRresult =  CipherUtil.doFinal(cipher,HexUtils.fromHex(content));
             resultStr = new String(byteRresult);
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage());
        }
        return resultStr;
    }

}
