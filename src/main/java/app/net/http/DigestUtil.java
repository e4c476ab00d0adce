/*
 * Hashes a byte array with a MessageDigest whose algorithm name comes from a decoded string, then
 * renders the hash as lowercase hex.
 */
package app.net.http;

import ad.loader.impl.StringDecoder;

import java.security.MessageDigest;

public class DigestUtil {

    public static String digest(byte[] digestBytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(digestBytes);
            byte[] bytes = digest.digest();
            return toHex(bytes);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name, returns null instead of throwing, so
            // callers must check for null.
            return null;
        }
    }

    public static String toHex(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            int number = data[i];
            // Adds 256 to negative bytes to get the unsigned value, so byte -1 becomes 255 and
            // prints as ff.
            if (data[i] < 0) {
                number = data[i] + 256;
            }
            // Values below 16 give one hex digit, so a decoded prefix is appended before them.
            if (number < 16) {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            buffer.append(Integer.toHexString(number));
        }
        return buffer.toString();
    }
}
