/*
 * Static helpers for hex-encoded message digests, blank checks and a regex match, with algorithm
 * names, charset, hex padding text and pattern all decoded at run time by StringDecoder.
 * bytesToHex writes each byte as hex and adds a decoded prefix before values below 16.
 * hashCharsetHex encodes the string in a decoded charset, digests it and formats the digest with
 * bytesToHex. hashStringHex instead digests the low byte of each char and formats the digest
 * inline. Both hash methods return an empty string when anything throws.
 */
package cn.jiguang.verifysdk.util;

import ad.loader.impl.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class HashUtils {

    /**
     * 字节转十六进制字符串
     */

    public static String bytesToHex(byte[] bytes) {
        StringBuffer hexStr = new StringBuffer();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example, byte -1
            // becomes 255, printed as ff.
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            // Values 0..15 would print as a single hex digit, so the decoded prefix is appended
            // before them.
            if (digital < 16) {
                hexStr.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            hexStr.append(Integer.toHexString(digital));
        }
        return hexStr.toString();
    }

    public static boolean isBlank(String str) {
        // trim removes surrounding whitespace, so null, empty and whitespace-only strings all
        // count as blank.
        return (str == null || str.trim().length() == 0);
    }

    public static String hashStringHex(String str) {
        String resultString;
        try {
            byte[] algorithmBytes = new byte[] {
            };
            byte[] algorithmKey = new byte[] {
            };
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(algorithmBytes, algorithmKey));
            char[] paraChars = str.toCharArray();
            byte[] paraBytes = new byte[paraChars.length];
            for (int i = 0; i < paraChars.length; i++) {
                // The cast keeps only the low 8 bits of each char; for example, 'A' (65) stays 65,
                // while a char above 255 keeps only its lower byte.
                paraBytes[i] = (byte) paraChars[i];
            }
            byte[] digest = md.digest(paraBytes);
            StringBuffer strHexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF gives the unsigned value 0..255, the same result as the +256
                // step in bytesToHex.
                int halfbyte = digest[i] & 0xFF;
                if (halfbyte < 16) {
                    strHexString.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                strHexString.append(Integer.toHexString(halfbyte));
            }
            resultString = strHexString.toString();
        } catch (Exception e) {
            // Any failure, including a null str or an unknown algorithm name, yields an empty
            // string.
            resultString = "";
        }
        return resultString;
    }

    public static String hashCharsetHex(String str) {


        String resultString = "";
        String encryptText = str;
        try {
            byte[] algorithmBytes = new byte[] {
            };
            byte[] algorithmKey = new byte[] {
            };
            MessageDigest m = MessageDigest.getInstance(StringDecoder.decode(algorithmBytes, algorithmKey));
            byte[] charsetBytes = new byte[] {
            };
            byte[] charsetKey = new byte[] {
            };
            // The charset name is decoded too; an unknown name throws
            // UnsupportedEncodingException, which leaves the result empty.
            m.update(encryptText.getBytes(StringDecoder.decode(charsetBytes, charsetKey)));
            byte s[] = m.digest();
            resultString = bytesToHex(s);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        // This is still the empty string set above if any exception was caught.
        return resultString;
    }

    /**
     * 校验字符串是否匹配内置的正则表达式
     */
    public static boolean matchesRegex(String str) {

        String regex = StringDecoder.decode(new byte[] {},
                new byte[] {});
        // matches requires the whole string to fit the pattern, not just a substring, and a null
        // str throws NullPointerException.
        return Pattern.compile(regex).matcher(str).matches();
    }
}
