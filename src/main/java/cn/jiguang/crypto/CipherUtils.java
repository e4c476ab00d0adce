/*
 * Provides symmetric and RSA encryption with Base64 text, plus a masked random number and a hashed
 * numeric code. encryptString and decryptString pass one string as both key and IV into
 * encryptToBase64 or aesDecryptBytes, and both of those call aesCipher. rsaEncryptToBase64 parses
 * a Base64 X.509 key with parseRsaPublicKey and hands it to rsaEncrypt. aesCipher and rsaEncrypt
 * are static synchronized, so they share the class lock and never run at the same time. Every
 * Base64 call uses flag 2, Base64.NO_WRAP, so encoded text never contains line breaks.
 */
package cn.jiguang.crypto;

import android.util.Base64;

import cn.jiguang.log.JLogger;
import cn.jiguang.util.NameUtils;

import ad.loader.impl.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    public static int randomPositiveInt() {
        // The mask 16777215 keeps the low 24 bits, so the result lies in 0..16777215. It also
        // clears the sign bit that Math.abs leaves for Integer.MIN_VALUE. The result can be 0.
        return Math.abs(new SecureRandom().nextInt()) & 16777215;
    }

    /**
     * Finds the public constructor whose parameter types match, then calls it with args;
     * reflection failures surface as the declared checked exceptions.
     */
    public static <T> T newInstance2(Class<T> cls, Object[] args, Class<?>[] parameterTypes) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return cls.getConstructor(parameterTypes).newInstance(args);
    }

    // Scales the value by a factor chosen from its last digit, adds a remainder and hashes the result with a prefix
    public static String encodeLong(long value) {
        long scaled;
        long modulus;
        // The last decimal digit picks the multiplier and modulus. For negative input, value % 10
        // is negative, so it falls to the default case. Example: value 23 has digit 3, so scaled
        // is 69 and 23 % 73 is 23, and the hashed text ends in 92.
        switch ((int) (value % 10)) {
            case 1:
                scaled = value * 5;
                modulus = 88;
                break;
            case 2:
                scaled = value * 23;
                modulus = 15;
                break;
            case 3:
                scaled = value * 3;
                modulus = 73;
                break;
            case 4:
                scaled = value * 13;
                modulus = 96;
                break;
            case 5:
                scaled = value * 17;
                modulus = 49;
                break;
            case 6:
                scaled = value * 7;
                modulus = 68;
                break;
            case 7:
                scaled = value * 31;
                modulus = 39;
                break;
            case 8:
                scaled = value * 29;
                modulus = 41;
                break;
            case 9:
                scaled = value * 37;
                modulus = 91;
                break;
            default:
                scaled = value * 8;
                modulus = 74;
                break;
        }
        // The multiplication is unchecked, so very large values wrap around before the remainder
        // is added.
        return NameUtils.hash(StringDecoder.decode(new byte[]{}, new byte[]{}) + (scaled + (value % modulus)));
    }

    public static String base64Decode(String str) {
        // Decodes without line wrapping and builds the String with the platform default charset.
        return new String(Base64.decode(str.getBytes(), 2));
    }

    public static String encryptString(String str, String key) {
        try {
            // The same string is both key and IV; any exception is logged and mapped to an empty
            // string.
            return encryptToBase64(str.getBytes(), key, key);
        } catch (Exception e) {
            JLogger.warn("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
    }

    public static String encryptToBase64(byte[] data, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return Base64.encodeToString(aesCipher(data, key, iv, true), 2);
    }

    public static IvParameterSpec createIvSpec(byte[] bytes) {
        try {
            // Builds the IV spec by reflection. On any exception it prints the trace and returns
            // null, and aesCipher passes that null on to Cipher.init.
            return newInstance2(IvParameterSpec.class, new Object[]{bytes}, new Class[]{byte[].class});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] aesDecryptBytes(String str, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Base64-decodes the text first, then runs aesCipher in decrypt mode.
        return aesCipher(Base64.decode(str, 2), key, iv, false);
    }

    public static synchronized byte[] rsaEncrypt(String str, RSAPublicKey publicKey, String transformation) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher instance = Cipher.getInstance(transformation);
        // Mode 1 is Cipher.ENCRYPT_MODE; the plaintext is encoded with the platform default
        // charset.
        instance.init(1, publicKey);
        return instance.doFinal(str.getBytes());
    }

    public static synchronized byte[] aesCipher(byte[] data, String key, String iv, boolean encrypt) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A null key returns null instead of throwing, so callers must handle a null result.
        if (key == null) {
            return null;
        }
        // Key bytes come from splitEncodeHalves, so the key's length in chars fixes the key's
        // length in bytes.
        byte[] keyBytes = splitEncodeHalves(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null iv throws here, after the key check has passed.
        IvParameterSpec ivSpec = createIvSpec(iv.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
        Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Maps the flag to Cipher.DECRYPT_MODE (2) or Cipher.ENCRYPT_MODE (1). Each call creates a
        // new Cipher, so no cipher state carries between calls.
        instance.init(!encrypt ? 2 : 1, secretKeySpec, ivSpec);
        return instance.doFinal(data);
    }

    public static String decryptString(String str, String key) {
        try {
            // Uses key as both key and IV, the same as encryptString. The decrypted bytes become a
            // String in the default charset, and any exception yields an empty string.
            return new String(aesDecryptBytes(str, key, key));
        } catch (Exception e) {
            JLogger.warn("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
    }

    public static String rsaEncryptToBase64(String str, String publicKey, String transformation) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A null returned by parseRsaPublicKey is passed straight on to rsaEncrypt.
        return new String(Base64.encode(rsaEncrypt(str, parseRsaPublicKey(publicKey), transformation), 2), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static RSAPublicKey parseRsaPublicKey(String str) {
        try {
            // Expects Base64 without line breaks that holds an X.509 key. Any Throwable, including
            // a failed cast, returns null.
            return (RSAPublicKey) KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePublic(new X509EncodedKeySpec(Base64.decode(str, 2)));
        } catch (Throwable e) {
            return null;
        }
    }

    // Encodes both halves of the string separately into a buffer sized by the string's length
    public static byte[] splitEncodeHalves(String str, String charsetName) throws UnsupportedEncodingException {
        // Each char must encode to exactly one byte, because a multi-byte encoding overruns result
        // and makes arraycopy throw. Example: "abcde" splits at index 2 into "ab" and "cde", which
        // are copied to offsets 0 and 2.
        byte[] result = new byte[str.length()];
        byte[] bytes = str.substring(0, str.length() / 2).getBytes(charsetName);
        byte[] bytes2 = str.substring(str.length() / 2).getBytes(charsetName);
        System.arraycopy(bytes, 0, result, 0, bytes.length);
        System.arraycopy(bytes2, 0, result, bytes.length, bytes2.length);
        return result;
    }
}
