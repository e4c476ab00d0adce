package duplicate.util2;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util2.FileHasher;

/**
 * Content hash (MD5) of a file's stream, the key DuplicateScanner groups equal files by.
 */
public final class Hashing {
    public static final char[] hexDigits = FileHasher.HEX_DIGITS;

    /**
     * Reads the stream to its end and closes it. A null stream gives null.
     */
    public static byte[] digest(InputStream input) throws IOException {
        if (input == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, read);
            }
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        } finally {
            input.close();
        }
    }
}
