package bravidex.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the engine's native library (libave, not in the tree): it seals the requests
 * and opens the answers as they are, so a test's server reads and writes them plainly. Tests that
 * use it name it in @Config with bravidex.engine among the instrumented packages.
 */
@Implements(AveScanner.class)
public class ShadowAveScanner {

    @Implementation
    public byte[] s(byte[] data) {
        return data;
    }

    @Implementation
    public byte[] p(byte[] data) {
        return data;
    }
}
