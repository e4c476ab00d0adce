/*
 * Creates and checks digital signatures. The string methods validate their arguments,
 * base64-decode the key and signature, and encode the text with the given charset before calling
 * the byte methods. The byte methods rebuild a key from its encoded form and run
 * java.security.Signature. Private keys are read as PKCS#8 and public keys as X.509, both through
 * keyAlgorithm, while signAlgorithm selects the signature scheme. Key and algorithm problems
 * surface as IllegalArgumentException and signing-engine failures as IllegalStateException, so
 * callers only see unchecked exceptions.
 */
package com.app.core.util;

import ad.loader.impl.StringDecoder;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class SignatureUtil {

    /**
     * Both algorithm names are decoded once at class load and shared by signing and verification.
     * Key bytes that do not fit keyAlgorithm make key generation throw InvalidKeySpecException,
     * which is rethrown as IllegalArgumentException.
     */
    public static final String keyAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String signAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 函数功能：验证数字签名
     *
     * @param inputStr  数据
     * @param publicKey 公钥
     * @param signStr   签名
     * @return true or false
     */
    public static boolean verifyString(String inputStr, Charset charset, String publicKey, String signStr) {
        // A null or empty input, charset, key or signature each throws before any decoding. For
        // the empty string, equalsIgnoreCase acts the same as equals.
        if (inputStr == null || "".equalsIgnoreCase(inputStr)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (publicKey == null || "".equalsIgnoreCase(publicKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (signStr == null || "".equalsIgnoreCase(signStr)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The key and signature must be base64 text. A malformed string fails inside the codec
        // instead of returning false.
        return verifyBytes(inputStr.getBytes(charset), Base64Util.decode(publicKey), Base64Util.decode(signStr));
    }

    /**
     * 构建签名
     *
     * @param inputData 数据
     * @param privateKey 秘钥私钥
     * @return 签名
     */
    public static byte[] signBytes(byte[] inputData, byte[] privateKey) {
        if (inputData == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (privateKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            // The private key bytes must be PKCS#8-encoded, or generatePrivate throws.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            PrivateKey privateKey1 = keyFactory.generatePrivate(keySpec);
            java.security.Signature signature = java.security.Signature.getInstance(signAlgorithm);
            signature.initSign(privateKey1);
            signature.update(inputData);
            // Returns the raw signature bytes; signString base64-encodes them for callers working
            // with text.
            return signature.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }

    }

    /**
     * 函数功能：私钥生成签名
     *
     * @param inputStr   数据
     * @param privateKey 秘钥私钥
     * @return 签名
     */
    public static String signString(String inputStr, Charset charset, String privateKey) {
        if (inputStr == null || "".equalsIgnoreCase(inputStr)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (privateKey == null || "".equalsIgnoreCase(privateKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Path: text becomes charset bytes, the base64 key becomes key bytes, signBytes makes raw
        // signature bytes, and those are returned as a base64 string.
        return Base64Util.encode(signBytes(inputStr.getBytes(charset), Base64Util.decode(privateKey)));
    }


    /**
     * 函数功能：验证数字签名
     *
     * @param inputData 数据
     * @param publicKey 公钥
     * @param signData  签名
     * @return true or false
     */
    public static boolean verifyBytes(byte[] inputData, byte[] publicKey, byte[] signData) {
        if (inputData == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (publicKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (signData == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            // The public key bytes must be X.509-encoded, or generatePublic throws.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            PublicKey key = keyFactory.generatePublic(keySpec);
            java.security.Signature signature = java.security.Signature.getInstance(signAlgorithm);
            signature.initVerify(key);
            signature.update(inputData);
            // A signature that does not match returns false. A signature the engine cannot parse
            // may throw SignatureException, which is reported as IllegalStateException.
            return signature.verify(signData);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }

    }

}
