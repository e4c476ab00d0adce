/*
 * Per-operation hooks for logging a reply and giving its result codes.
 */
package cn.jiguang.verifysdk.auth.core.operator.unicom;

public interface AuthCallback {

    void onResult(String msg);

    void onError(Exception e);

    void onComplete();

    int getSuccessCode();

    int getFailureCode();

}
