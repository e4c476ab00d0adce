// Stand-in for the account/login SDK's request converter type (the SDK is not in the tree): it may
// replace a request before it is sent and is handed the response (null when none came).
package dradaRo.gnDEE.oioymmD.miDnEuD.request;

public interface Converter<Q, R> {
    Q encode(Q request) throws Exception;

    R decode(R response) throws Exception;
}
