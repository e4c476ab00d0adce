// Stand-in for the crash-report SDK's native ANR capture (a native library, not served here).
package org.zalronor.crash.ndk;

public final class ANRCapture {
    private ANRCapture() {
    }

    public static void nativeInit() {
    }
}
