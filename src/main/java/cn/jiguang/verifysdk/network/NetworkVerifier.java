/*
 * Runs a carrier verification flow in which a signed, encrypted request is sent over cellular data
 * and the listener receives a token or an error code. startVerify either posts directly through
 * performVerify when the device is already on cellular, or asks NetworkHelper for a cellular
 * network and continues in preAuthCallback. performVerify makes a fresh AES key, RSA-encrypts it,
 * signs the payload with appKey and posts it. It parses the reply with the same key. A 30002 reply
 * fans the returned addresses out to a five-thread pool, and those use authCallback when a network
 * switch is needed. The shared fields (context, listener, key, threadPool) make init and then
 * startVerify the required call order.
 */
package cn.jiguang.verifysdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import cn.jiguang.verifysdk.network.response.ApiResponse;
import cn.jiguang.verifysdk.crypto.rsa.TelecomResultCallback;
import cn.jiguang.verifysdk.crypto.rsa.ConnectivityCallback;
import cn.jiguang.verifysdk.crypto.rsa.NetworkHelper;
import cn.jiguang.verifysdk.crypto.rsa.Sha1;
import cn.jiguang.verifysdk.crypto.rsa.RsaCrypto;
import cn.jiguang.verifysdk.crypto.rsa.AesCrypto;
import cn.jiguang.verifysdk.util.HttpRequest;
import cn.jiguang.verifysdk.util.HttpResponse;
import cn.jiguang.verifysdk.util.HttpUtils;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.DeviceInfo;

import ad.loader.impl.StringDecoder;

import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkVerifier {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    public static NetworkVerifier instance;

    /**
     * 获取SDK实例
     *
     * @return 实例
     */
    public static NetworkVerifier getInstance() {
        // Checks once without the lock for the common case, then again inside the lock so two
        // racing callers cannot both construct an instance.
        if (null == instance) {
            synchronized (NetworkVerifier.class) {
                if (null == instance) {
                    instance = new NetworkVerifier();
                }
            }
        }

        return instance;
    }

    public Context context;
    public TelecomResultCallback listener;//登陆回调
    public String appId;
    public String appKey;
    public String key;
    /**
     * Holds the fan-out tasks for 30002 replies, with at most five running at once; authCallback
     * shuts it down after a success, and startVerify replaces it when that has happened.
     */
    public ExecutorService threadPool = Executors.newFixedThreadPool(5);//线程池

    /**
     * Used when startVerify has to switch to cellular: onAvailable runs performVerify bound to
     * that network, and onFailure reports to the listener.
     */
    public ConnectivityCallback preAuthCallback = new ConnectivityCallback() {
        @Override
        public void onFailure(int code, String message, ConnectivityManager.NetworkCallback networkCallback) {
            // 获取Mobile Data网络失败
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

            if (null != listener)
                listener.onFailure(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

            // 断开网络
            if (null != networkCallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Unregistering releases the cellular network request once it has been used;
                // NetworkCallback only exists from API 21, hence the version check.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != connectivityManager)
                    connectivityManager.unregisterNetworkCallback(networkCallback);
            }

        }

        @Override
        public void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback networkCallback) {
            // Passing the granted Network makes the POST go over cellular rather than the default
            // route.
            performVerify(network, url);

            // 断开网络
            if (null != networkCallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != connectivityManager)
                    connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }
    };

    /**
     * Used for each address from a 30002 reply when the device is not on cellular; failures here
     * are only logged and never reach the listener.
     */
    public ConnectivityCallback authCallback = new ConnectivityCallback() {
        @Override
        public void onFailure(int code, String message, ConnectivityManager.NetworkCallback networkCallback) {
            // 获取Mobile Data网络失败
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

            // 断开网络
            if (null != networkCallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != connectivityManager)
                    connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }

        @Override
        public void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback networkCallback) {
            // Plain GET to the returned address, bound to the granted network, with the default
            // timeouts rather than performVerify's 20 seconds.
            HttpRequest request = new HttpRequest(url);
            request.setNetwork(network);
            HttpResponse response = HttpUtils.get(request);
            int code = response.getCode();
            String content = response.getBody();
            if (code == 200) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
                ApiResponse apiResponse = new ApiResponse();
                // Decrypts with the current value of the shared key field, which the latest
                // performVerify call wrote.
                apiResponse.parse(content, key);
                if (apiResponse.getCode() == 0) {
                    if (null != listener)
                        listener.onSuccess(apiResponse.getCode(), apiResponse.getToken(), apiResponse.getMessage(), apiResponse.getNonce());
                    // After the first success the pool stops accepting tasks, so no further
                    // fan-out requests start; tasks already queued still run.
                    if (!threadPool.isShutdown()) {
                        threadPool.shutdown();
                    }
                }

            }

            // 断开网络
            if (null != networkCallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != connectivityManager)
                    connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }

    };

    /**
     * 初始化SDK
     */
    public void init(Context context, String appId, String appKey) {
        // Must run before startVerify, because the verification path reads context, appId and
        // appKey.
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * 开始执行取号流程
     */
    public void startVerify(TelecomResultCallback listener) {
        this.listener = listener;
        // A pool shut down by an earlier success cannot take new tasks, so a fresh one is made for
        // this run.
        if (threadPool.isShutdown()) {
            threadPool = Executors.newFixedThreadPool(5);
        }

        if (DeviceInfo.isMobileDataEnabled(context, false)) {
            // Already on cellular: post on the calling thread with a null network, so the default
            // connection is used.
            if (DeviceInfo.isMobileNetwork(context)) {
                // 设备已连接到蜂窝网络，直接发起HTTP请求
                performVerify(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                // 需要走网络切换流程
                NetworkHelper.requestNetwork(context, StringDecoder.decode(new byte[]{}, new byte[]{}), preAuthCallback);

            }
        } else {
            // 设备未开启Mobile Data网络
            if (null != listener)
                listener.onFailure(-10001, StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Builds and sends one verification POST to url over the given network, or the default one if
     * null, then routes the result to the listener or to the fan-out.
     */
    private void performVerify(Network network, String url) {
        // A new random key per call encrypts the payload and later decrypts the reply, so it is
        // kept in a field rather than a local.
        key = AesCrypto.randomString(null);
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Embedding the current millisecond time makes each encrypted payload differ, even for the
        // same app.
        String token = StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{});
        String data = AesCrypto.encrypt(token, key);
        String base64key;
        try {
            // Only the RSA-encrypted form of the AES key is sent. If parsing or encryption throws,
            // an empty string is sent instead and the request still goes out.
            base64key = RsaCrypto.encryptHex(key, (RSAPublicKey) RsaCrypto.parsePublicKey(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Throwable throwable) {
            base64key = "";
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), throwable.getMessage());
        }
        // HMAC-SHA1 keyed by appKey over appId, fixed text, the encrypted key and the encrypted
        // data, in that order, then hex-encoded. The server can only match it if the fields are
        // concatenated the same way as in the body below.
        String sign = Sha1.toHex(Sha1.hmacSha1(appId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + base64key +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{}), appKey));


        HttpRequest request = new HttpRequest(url);
        request.setNetwork(network);
        // 20000 ms means connecting and reading may each take up to 20 seconds on this blocking
        // call.
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpResponse response = HttpUtils.post(request, StringDecoder.decode(new byte[]{}, new byte[]{}) + appId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + base64key +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + data +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sign, null);
        int code = response.getCode();
        String content = response.getBody();
        // Any non-200 status skips parsing and passes the HTTP code and raw body to the listener.
        if (code == 200) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.parse(content, key);
            // 0 is success and hands the token, message and nonce to the listener.
            if (apiResponse.getCode() == 0) {
                if (null != listener)
                    listener.onSuccess(apiResponse.getCode(), apiResponse.getToken(), apiResponse.getMessage(), apiResponse.getNonce());

            }
            // 逐个请求返回的地址
            else if (apiResponse.getCode() == 30002) {
                // Each returned address becomes its own pool task; with three items, three
                // requests run in parallel within the five threads. An empty list starts nothing
                // and tells the listener nothing.
                final ArrayList<String> items = apiResponse.getItems();
                for (int i = 0; i < items.size(); i++) {
                    final String item = items.get(i);
                    threadPool.execute(new Runnable() {
                        public void run() {
                            try {
                                // Network type is checked again inside each task, since it may
                                // have changed since the first request.
                                if (DeviceInfo.isMobileNetwork(context)) {
                                    // 设备已连接到蜂窝网络，直接发起HTTP请求
                                    performVerify(null, item);

                                } else {
                                    // 需要走网络切换流程
                                    NetworkHelper.requestNetwork(context, item, authCallback);


                                }
                            } catch (Throwable throwable) {
                                // Every failing task reports separately, so one run can call
                                // onFailure several times.
                                if (null != listener)
                                    listener.onFailure(30002, StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
                            }
                        }
                    });
                }

            } else {
                // Any other business code is passed through with the server's message.
                if (null != listener)
                    listener.onFailure(apiResponse.getCode(), apiResponse.getMessage());
            }
        } else {
            // 请求出错
            if (null != listener)
                listener.onFailure(code, content);
        }
    }

}
