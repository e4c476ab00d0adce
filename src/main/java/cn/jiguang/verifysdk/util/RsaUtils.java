/*
 * Base64 and RSA helpers: parsePublicKey turns Base64 X.509 text into an RSAPublicKey, which
 * encrypt uses to encrypt a string and return Base64 text, while the other two methods
 * Base64-decode bytes into a string.
 */
package cn.jiguang.verifysdk.util;

import ad.loader.impl.StringDecoder;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    /**
     * Base64 bytes read by getDecodedKey; public and non-final, so any code can reassign it.
     */
    public static byte[] encodedKey = new byte[]{};


    public static String getDecodedKey() {
        // new String without a charset decodes the bytes with the platform default charset.
        return new String(android.util.Base64.decode(encodedKey,
                android.util.Base64.NO_WRAP));
    }


    /**
     * 加密方法
     *
     * @param source 源数据
     */
    public static String encrypt(String source, RSAPublicKey rsaPublicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // getBytes uses the default charset, and a single doFinal call means the whole input must
        // fit in one RSA block for this key, or doFinal throws.
        byte[] resultBytes = cipher.doFinal(source.getBytes());
        // NO_WRAP keeps the Base64 output on one line with no trailing newline.
        return new String(android.util.Base64.encode(resultBytes, android.util.Base64.NO_WRAP), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Base64 解码为字符串
     */
    public static String decodeToString(byte[] value) {
        return new String(android.util.Base64.decode(value,
                android.util.Base64.NO_WRAP));

    }


    public static RSAPublicKey parsePublicKey(String strEncoded) throws Exception {

        try {
            byte[] encoded = android.util.Base64.decode(strEncoded, android.util.Base64.NO_WRAP);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // X509EncodedKeySpec expects the DER-encoded SubjectPublicKeyInfo structure produced
            // by the Base64 decode above.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encoded);

            RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            return pubKey;
        } catch (NoSuchAlgorithmException e) {
            // Each caught failure becomes a new Exception with a decoded message and no cause
            // attached; other exceptions, such as a ClassCastException from the cast, propagate
            // unchanged.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (InvalidKeySpecException e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NullPointerException e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
