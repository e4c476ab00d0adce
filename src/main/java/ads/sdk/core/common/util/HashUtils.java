package ads.sdk.core.common.util;

import ad.loader.impl.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hashing helpers for device ID generation.
 */
public final class HashUtils {

    public static String hashHex(String input) {
        MessageDigest digestInstance;
        try {
            digestInstance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digestInstance.update(input.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            return "";
        }
        byte[] digest = digestInstance.digest();
        return toHex(digest);
    }

    public static String toHex(byte[] digest){
        if(digest.length <= 0) {
            return "";
        }
        final StringBuilder buf = new StringBuilder(digest.length);
        for (byte unsignedByte : digest) {
            final String s = Integer.toHexString(0xFF & unsignedByte);
            if (s.length() < 2) {
                buf.append(0);
            }
            buf.append(s);
        }
        return buf.toString();
    }
}
