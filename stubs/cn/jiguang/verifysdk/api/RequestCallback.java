// Stand-in for JiGuang's one-key login SDK callback (cn.jiguang.verifysdk, not served here).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T message);
}
