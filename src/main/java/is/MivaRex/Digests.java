/*
 * Computes SHA-256, SHA-1 and MD5 digests of byte arrays, UTF-8 strings and streams. Each call
 * builds a fresh MessageDigest through newDigest, so no digest state is shared between calls. The
 * stream variants feed the whole stream through updateDigest before finishing the hash.
 */
package is.MivaRex;

import java.nio.charset.StandardCharsets;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digests {

    public static byte[] sha256(InputStream input) throws IOException {
        return digestStream(newSha256Digest(), input);
    }

    /** The digest a downloaded virus-database file is checked against (SHA-256, as the engine's other file digests). */
    public static byte[] compute(InputStream input) throws IOException {
        return sha256(input);
    }

    public static MessageDigest newSha256Digest() {
        return newDigest("SHA-256");
    }

    public static MessageDigest newSha1Digest() {
        return newDigest("SHA-1");
    }
    public static MessageDigest newDigest(String algo)  {
        try {
            // An algorithm name the platform provider lacks surfaces as an unchecked
            // IllegalArgumentException wrapping the NoSuchAlgorithmException, so callers need no
            // checked handling.
            return MessageDigest.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static byte[] sha1Text(String input) {
        // Encodes as UTF-8 before hashing, so the same text gives the same 20-byte SHA-1 whatever
        // the platform default charset is.
        return sha1(input.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] md5(byte[] input) {
        return newMd5Digest().digest(input);
    }

    public static MessageDigest newMd5Digest() {
        return newDigest("MD5");
    }

    public static byte[] sha1(byte[]  input) {
        return newSha1Digest().digest(input);
    }

    public static byte[] sha256(byte[] input) {
        return newSha256Digest().digest(input);
    }

    //create digest from everything read from the stream
    public static byte[] digestStream(MessageDigest digest, InputStream input) throws IOException {
        updateDigest(digest, input);
        // digest() finishes the hash and resets the MessageDigest, so a caller-supplied digest can
        // be reused afterwards.
        return digest.digest();
    }

    public static MessageDigest updateDigest(MessageDigest digest, InputStream input) throws IOException {
        int nread;
        byte[] buffer = new byte[1024];
        // Reads in 1024-byte chunks until read returns -1; a read of 0 bytes just loops again. The
        // stream is left open at its end for the caller to close.
        while ((nread = input.read(buffer, 0, buffer.length)) > -1) {
            digest.update(buffer, 0, nread);
        }
        return digest;
    }
}
