/*
 * Converts between byte arrays and uppercase hexadecimal text. It also encodes strings to bytes
 * with a fixed charset, returning an empty array on failure.
 */
package cn.jiguang.verifysdk.crypto.rsa;

import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

public class HexUtils {
    public static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            return "";
        }
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < buffer.length; i++) {
            final byte b = buffer[i];
            // The shift sign-extends negative bytes, so the mask keeps only the high nibble; for
            // example, 0xAB gives 'A' and then 'B'.
            result.append(HEX_CHARS[b >> 4 & 0x0f]);
            result.append(HEX_CHARS[b & 0x0f]);
        }
        return result.toString();
    }

    /**
     * Reads two characters per byte and drops an odd trailing character; for example, "ABC" yields
     * the single byte 0xAB.
     */
    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return null;
        }
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[chars.length / 2];

        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(chars[i * 2], 16);
            int low = Character.digit(chars[i * 2 + 1], 16);
            int octet = high << 4 | low;
            // Maps 128..255 into the signed byte range; for example, "FF" gives 255, which is
            // stored as -1.
            if (octet >= 128) {
                octet -= 256;
            }
            bytes[i] = (byte) octet;
        }
        return bytes;
    }

    public static byte[] stringToBytes(String str) {
        String charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Starts as an empty array, so any failure, including a null string, returns zero bytes
        // instead of throwing.
        byte[] ret = new byte[0];

        try {
            ret = str.getBytes(charsetName);
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return ret;
    }
}
