// Stand-in for the account/login SDK's request callback type (the SDK is not in the tree).
package dradaRo.gnDEE.oioymmD.miDnEuD.request;

public interface RequestCallback2<T> {
    void onStart();

    void onSuccess(T result);

    void onError(int code, String message);

    void onFinish();
}
