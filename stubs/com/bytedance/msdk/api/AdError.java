// Stand-in for the GroMore (ByteDance/Pangle mediation) ad SDK, com.bytedance.msdk, which is not
// served by any registry: only the members the app calls. It loads no ad: every splash load
// reports "no ad" at once, so the app goes on to its home screen.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
