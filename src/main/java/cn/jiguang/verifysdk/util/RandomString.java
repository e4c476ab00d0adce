/*
 * Builds a string of the requested length by picking each character uniformly with SecureRandom
 * from a decoded alphabet; a length of zero or less gives an empty string.
 */
package cn.jiguang.verifysdk.util;

import ad.loader.impl.StringDecoder;

import java.security.SecureRandom;

public class RandomString {
    public static String randomString(int lengthOfString) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lengthOfString; i++)//length of the random string.
            sb.append(str.charAt(random.nextInt(str.length())));

        return sb.toString();
    }
}
