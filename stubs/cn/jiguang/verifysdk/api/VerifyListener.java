// Stand-in for JiGuang's one-key login SDK login listener (cn.jiguang.verifysdk, not served here).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
