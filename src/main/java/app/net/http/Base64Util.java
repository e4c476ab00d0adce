/*
 * Wraps Guava's standard Base64 encoding; decode first checks for a null string through
 * ArgumentChecker, so it throws IllegalArgumentException before Guava is reached.
 */
package app.net.http;

import com.google.common.io.BaseEncoding;

import ad.loader.impl.StringDecoder;

public class Base64Util {

    public static final BaseEncoding BASE64 = BaseEncoding.base64();

    public static String encode(byte[] bytes) {
        return BASE64.encode(bytes);
    }

    public static byte[] decode(String encodedStr) {
        ArgumentChecker.checkNotNull(encodedStr, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return BASE64.decode(encodedStr);
    }
}
