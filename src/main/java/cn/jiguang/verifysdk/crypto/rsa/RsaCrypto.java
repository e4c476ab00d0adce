/*
 * Encrypts data with an RSA public key, and also offers hex output and public-key parsing.
 * encryptHex turns the text into bytes with the platform default charset, encrypts them through
 * encryptBytes and hex-encodes the result with HexUtils. encryptBytes drives a cipher through
 * CipherUtil, using the algorithm string in cipherAlgorithm, which is Base64-decoded once when the
 * class loads.
 */
package cn.jiguang.verifysdk.crypto.rsa;

import android.util.Base64;

import cn.jiguang.verifysdk.util.CipherUtil;

import ad.loader.impl.StringDecoder;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCrypto {
    public static String cipherAlgorithm = new String(Base64.decode(StringDecoder.decode(new byte[]{},
            new byte[]{}), Base64.NO_WRAP));

    public static String encryptHex(String stringToEncrypt, RSAPublicKey rsaPublicKey) throws Exception {
        byte[] bytes = encryptBytes(rsaPublicKey, stringToEncrypt.getBytes());
        return HexUtils.toHex(bytes);
    }

    /**
     * Builds an X.509 SubjectPublicKeyInfo spec from the bytes KeyDecoder returns for the text,
     * then has the KeyFactory create the key.
     */
    public static PublicKey parsePublicKey(String rsaPublicKeyText) throws Exception {
        final byte[] bytes = KeyDecoder.decode(rsaPublicKeyText);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(bytes);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return keyFactory.generatePublic(x509EncodedKeySpec);
    }

    public static byte[] encryptBytes(RSAPublicKey rsaPublicKey, byte[] bytes) throws Exception {
        // A null key is rejected before any cipher is created.
        if (rsaPublicKey == null) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            // The cipher is created, put into encrypt mode with the key, then run over the whole
            // input in one call.
            final Object cipher = CipherUtil.createCipher(cipherAlgorithm);
            CipherUtil.initCipher(cipher, Cipher.ENCRYPT_MODE, rsaPublicKey);
            final byte[] doFinal = CipherUtil.doCipher(cipher, bytes);
            return doFinal;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchPaddingException e) {
            throw new NoSuchPaddingException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (InvalidKeyException e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IllegalBlockSizeException e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (BadPaddingException e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            throw new Exception(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
