/*
 * Obtains a mobile data connection for a given url and reports the outcome through a
 * ConnectivityCallback. requestNetwork picks the path by API level. On 21 and above it asks
 * ConnectivityManager for a cellular network with internet capability and hands the granted
 * Network to the listener. Below 21 it checks a network's state and, if that network is not
 * connected, calls a ConnectivityManager method by reflection and maps its int result. Failures
 * are reported as onResult(-1, message, null), and success passes the url with either null or the
 * Network; a null listener is allowed on every path.
 */
package cn.jiguang.verifysdk.crypto.rsa;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import java.lang.reflect.Method;

public class NetworkHelper {

    /**
     * 得到移动数据的网络：5.0及以上用 NetworkCallback 回调，以下用 NetworkInfo
     *
     * @param listener 结果回调
     */
    public static void requestNetwork(final Context context, final String url, final ConnectivityCallback listener) {
        if (Build.VERSION.SDK_INT >= 21) {
            requestNetworkLollipop(context, url, listener);
        } else {
            requestNetworkLegacy(context, url, listener);
        }
    }

    /**
     * 得到移动数据的 NetworkInfo
     *
     * @param listener 结果回调
     */
    public static void requestNetworkLegacy(final Context context, final String url, final ConnectivityCallback listener) {
        // The service name comes from StringDecoder; the cast assumes it yields a
        // ConnectivityManager.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

        if (cm == null) {
            Logger.warn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            if (listener != null)
                listener.onResult(-1, StringDecoder.decode(new byte[]{},new byte[]{}),null);
            return;
        }
        // When this state is CONNECTED the listener gets success at once and no reflective call is
        // made.
        NetworkInfo.State type = cm.getNetworkInfo(5).getState();
        Logger.warn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type);
        if (type.compareTo(NetworkInfo.State.CONNECTED) == 0) {
            if (listener != null)
                listener.onResult(null, url,null);
        } else {
            int res=0;
            try {
                Class<?> classe = cm.getClass();
                Method method = classe.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), int.class, String.class);
                // The cast unboxes the reflective result, so the invoked method must return an
                // int-compatible value.
                res = (int) method.invoke(cm, 0, StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception e) {
                // 反射失败时 res 保持为 0
            }
            Logger.warn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + res);
            // Result mapping: -1 is failure, 0 is success with the url, and any other value is
            // also failure. Because the catch leaves res at 0, a reflective call that throws is
            // reported as success.
            if (-1 == res) {
                Logger.noticeStub(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null)
                    listener.onResult(-1, StringDecoder.decode(new byte[]{},new byte[]{}), null);
                return;
            }
            if (0 == res) {
                Logger.warn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null)
                    listener.onResult(null, url,null);
                return;
            }
            if (listener != null) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                listener.onResult(-1, StringDecoder.decode(new byte[]{},new byte[]{}), null);
            }
        }
    }

    /**
     * 5.0及以上通过 NetworkCallback 得到移动数据的 Network
     *
     * @param listener 结果回调
     */
    @TargetApi(21)
    public static void requestNetworkLollipop(final Context context, final String url,final ConnectivityCallback listener) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
    NetworkRequest.Builder builder = new NetworkRequest.Builder();
    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();
            // With a null manager the method returns without ever calling the listener.
            if (mConnectivityManager !=null){
                // The listener is called only from onAvailable, so if no cellular network becomes
                // available no result is delivered. The callback object itself is handed to the
                // listener, which is the only place that could later unregister it.
                mConnectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Logger.warn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                try {
                    if (listener != null) {
                        // Passes the granted Network, the url and this callback object.
                        listener.onResult(network, url,this);
                    }
                } catch (Throwable e) {
                    // An exception from the listener's first call leads to a second call with -1
                    // and the message, so one network can produce two onResult calls.
                    if (listener != null) {
                        listener.onResult(-1, StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage(),this);
                    }
                }

            }

            @Override
            public void onLost(Network network) {
                // onLost only logs; the listener is not told that the network went away.
                super.onLost(network);
                Logger.warn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        });

        }
    }
}
