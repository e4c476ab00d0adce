// Stand-in for JiGuang's one-key login SDK pre-login listener (cn.jiguang.verifysdk, not served here).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
