package cn.jiguang.verifysdk.crypto.rsa;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Sha1.digest gives the standard SHA-1 digest, also on later calls on the same instance (as hmacSha1 makes them). */
public class Sha1Test {

    @Test
    public void repeatedDigestsOnOneInstanceAreStandard() throws Exception {
        Sha1 sha1 = new Sha1();
        for (String text : new String[]{"abc", "the quick brown fox"}) {
            byte[] input = text.getBytes(StandardCharsets.UTF_8);
            assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(input), sha1.digest(input));
        }
    }
}
