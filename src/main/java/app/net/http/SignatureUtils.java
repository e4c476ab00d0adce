package app.net.http;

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

/**
 * @brief Utility helpers for signature generation and verification.
 *
 * Provides Base64-assisted wrappers around {@link Signature} operations so callers can sign
 * and verify arbitrary text.
 */
public class SignatureUtils {
    /**
     * Generates a signature for plaintext content.
     *
     * @param text         Text to sign.
     * @param charset      Charset used to encode {@code text}.
     * @param priKeyBase64 PKCS#8 private key encoded as Base64.
     * @return Base64 encoded signature value.
     * @throws IllegalArgumentException Thrown when inputs are null/empty.
     */
    public static String signText(String text, Charset charset, String priKeyBase64) {
        if (text == null || "".equalsIgnoreCase(text)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (priKeyBase64 == null || "".equalsIgnoreCase(priKeyBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Base64Util.encode(sign(text.getBytes(charset), Base64Util.decode(priKeyBase64)));
    }

    /**
     * Validates a signature for plaintext.
     *
     * @param text         Plaintext content to verify.
     * @param charset      Charset used to encode {@code text}.
     * @param pubKeyBase64 X.509 public key encoded as Base64.
     * @param signBase64   Base64 encoded signature on {@code text}.
     * @return True when the signature is valid; false otherwise.
     * @throws IllegalArgumentException Thrown when inputs are null/empty.
     */
    public static boolean verifyText(String text, Charset charset, String pubKeyBase64, String signBase64) {
        if (text == null || "".equalsIgnoreCase(text)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (pubKeyBase64 == null || "".equalsIgnoreCase(pubKeyBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (signBase64 == null || "".equalsIgnoreCase(signBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return verify(text.getBytes(charset), Base64Util.decode(pubKeyBase64), Base64Util.decode(signBase64));
    }

    /**
     * @brief Signs the provided binary data using the configured algorithm.
     *
     * @param data   Binary payload to sign.
     * @param priKey PKCS#8 key material in binary form.
     * @return Raw signature bytes.
     */
    public static byte[] sign(byte[] data, byte[] priKey) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (priKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            PKCS8EncodedKeySpec priKeySpec = new PKCS8EncodedKeySpec(priKey);
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            PrivateKey priK = kf.generatePrivate(priKeySpec);
            Signature signature = Signature.getInstance(signatureAlgorithm);
            signature.initSign(priK);
            signature.update(data);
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
     * @brief Verifies a binary payload against a signature blob.
     *
     * @param data   Binary payload to verify.
     * @param pubKey X.509 public key material in binary form.
     * @param sign   Signature bytes to validate.
     * @return {@code true} when the signature matches; {@code false} otherwise.
     */
    public static boolean verify(byte[] data, byte[] pubKey, byte[] sign) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (pubKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sign == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(pubKey);
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            PublicKey pubK = kf.generatePublic(pubKeySpec);
            Signature signature = Signature.getInstance(signatureAlgorithm);
            signature.initVerify(pubK);
            signature.update(data);
            return signature.verify(sign);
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
    public static final String keyAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String signatureAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
