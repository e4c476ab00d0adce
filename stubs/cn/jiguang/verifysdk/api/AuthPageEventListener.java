// Stand-in for JiGuang's one-key login SDK auth page event listener (cn.jiguang.verifysdk, not served here).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
