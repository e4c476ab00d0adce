/*
 * Produces request signatures. sign walks a sorted map and appends each usable pair with decoded
 * separators. It then adds a decoded suffix and the token currently in TokenHolder, and
 * upper-cases the hex digest of the whole string. randomNonce gives a UUID-based random string for
 * the same requests.
 */
package app.pay;

import ad.loader.impl.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

public class PaySigner {

    public static String digestHex(String text) {
        String result;
        try {
            // The algorithm name is decoded at run time. If the platform lacks that algorithm, the
            // method returns an empty string instead of throwing.
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            messageDigest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 255 maps negative bytes into 0..255, so byte -1 gives ff. Byte 10
                // gives the single digit a, which gets the decoded prefix before it.
                if (Integer.toHexString(bytes[i] & 255).length() == 1) {
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(Integer.toHexString(bytes[i] & 255));
                } else {
                    stringBuffer.append(Integer.toHexString(bytes[i] & 255));
                }
            }
            result = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            result = "";
        }
        return result;
    }

    public static String randomNonce() {
        // replaceAll treats the decoded text as a regular expression and strips every match from
        // the UUID before upper-casing.
        return UUID.randomUUID().toString().replaceAll(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "").toUpperCase();
    }

    public static String sign(SortedMap<String, String> sortedMap) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null or empty values, and keys equal to either of two decoded names, are left out of
            // the signed text; the rest follow the map's key order.
            if (!(value == null || "".equals(value) || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(key) || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(key))) {
                stringBuffer.append(key + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + value + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        stringBuffer.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + TokenHolder.INSTANCE.getToken());
        return PaySigner.digestHex(stringBuffer.toString()).toUpperCase();
    }
}
