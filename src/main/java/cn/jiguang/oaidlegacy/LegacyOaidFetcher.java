/*
 * Performs the same identifier lookup as the newer fetcher, but against the com.bun.supplier
 * IdSupplier type and a LegacyOaidListener. fetchOaid initialises the SDK, then blocks on a
 * one-slot queue until onIdsAvailable puts either a JSON string of the non-empty identifiers or an
 * empty string. As a Callable it can be submitted to an executor, so the caller can wait with a
 * timeout.
 */
package cn.jiguang.oaidlegacy;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.callback.LegacyOaidListener;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IdSupplier;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class LegacyOaidFetcher implements Callable {
    public final LinkedBlockingQueue<String> resultQueue = new LinkedBlockingQueue<>(1);
    public Context context;

    public LegacyOaidFetcher( Context context ) {
        this.context = context;
    }

    public String fetchOaid() {
        try {
            // Blocks until the SDK callback puts the result into the queue
            int supportResult = MdidSdkHelper.InitSdk(context, false, new LegacyOaidListener(this));

            // Any other return code means no callback is awaited, so the method returns an empty
            // string rather than blocking on the queue.
            if (supportResult == 0 || supportResult == 1008614) {
                return resultQueue.take();
            }
            return "";
        } catch (Throwable throwable) {
            //ignore

        }
        return "";
    }

    public void onIdsAvailable(boolean support, IdSupplier idSupplier){
        try {
            // A null supplier still puts a value, so the blocked fetchOaid returns an empty
            // string.
            if (idSupplier == null){
                resultQueue.put("");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            String oaid = idSupplier.getOAID();

            String vaid = idSupplier.getVAID();

            String aaid = idSupplier.getAAID();

            if (!TextUtils.isEmpty(oaid)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            }
            if (!TextUtils.isEmpty(vaid)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vaid);
            }
            if (!TextUtils.isEmpty(aaid)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aaid);
            }

            String str = jsonObject.toString();
            resultQueue.put(str);
        } catch (Throwable e) {
            try {
                resultQueue.put("");
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public Object call() {
        return fetchOaid();
    }
}
