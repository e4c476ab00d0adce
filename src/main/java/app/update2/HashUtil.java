package app.update2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.TreeSet;

import ads.sdk.core.common.util.HashUtils;

/** The SHA-256 of a file entry's properties: each "key=value" line, sorted by key, as hex. */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hashProperties(Properties properties) {
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<>(properties.stringPropertyNames())) {
            text.append(key).append('=').append(properties.getProperty(key)).append('\n');
        }
        try {
            return HashUtils.toHex(MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
