package app.core.common.util;

import ad.loader.impl.StringDecoder;

import java.security.MessageDigest;

public class DefaultMarker {
    /**
     * 获取摘要
     * @param data the bytes to digest
     * @return the digest as a hexadecimal string, or null if it could not be computed
     */
    public static String digest(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(data);
            return toHex(digest.digest());
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Convert the byte array into a hexadecimal string
     */
    public static String toHex(byte[] bytes) {
        StringBuffer hexBuilder = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int val = (int) bytes[i];
            if (val < 0) {
                val += 256;
            }
            if (val < 16) {
                hexBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            hexBuilder.append(Integer.toHexString(val));
        }
        return hexBuilder.toString();
    }
}
