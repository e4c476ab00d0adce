/*
 * Calls a method on a content provider and returns a string from the Bundle it replies with. The
 * method name comes from DeviceInfo; an empty name ends the call early with an empty string. A
 * zero status in the reply selects one string field, and any other status selects another. The
 * three methods differ only in whether an argument is passed and which throwables they catch.
 */
package cn.jiguang.provider;

import android.annotation.TargetApi;
import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.device.DeviceInfo;
import cn.jiguang.log.Logger;

import ad.loader.impl.StringDecoder;

public class ProviderHelper {

    @TargetApi(11)
    public static String queryProvider(Context context, Uri uri) {

        String result = null;
        try {

            // When this lookup is empty, the method returns an empty string, whereas an exception
            // later in the method makes it return null.
            String methodName = DeviceInfo.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(methodName)) {
                return "";
            }

            Bundle bundle;

            // APIs >= 17 (4.2)
            if (Build.VERSION.SDK_INT >= 17) {
                // An unstable client is taken so that a provider process that dies during the call
                // does not bring down this process.
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                bundle = client.call(methodName, null, null);
                if (client != null) {
                    // close is used from API 24 on and release on earlier levels.
                    if (Build.VERSION.SDK_INT >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }

            } else {
                bundle = context.getContentResolver().call(uri, methodName, null, null);
            }


            // getInt returns -1 when the status key is absent, so a reply without it takes the
            // else branch. For example, a reply with status 0 returns the first string, and a
            // reply with status 3 stores the second string in result.
            if (bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                String aaid = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cn.jiguang.log.Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + aaid);
                return aaid;
            } else {
                result = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // Only Exception is caught here, so an Error thrown by the provider call propagates to
            // the caller.
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return result;
    }

    /**
     * Works like queryProvider, but passes arg as the call's string argument. It catches
     * Throwable, so every failure is logged and yields null.
     */
    @TargetApi(11)
    public static String queryProviderWithArg(Context context, String arg, Uri uri) {

        String result = null;
        try {

            String methodName = DeviceInfo.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(methodName)) {
                return "";
            }

            Bundle bundle;

            // APIs >= 17 (4.2)
            if (Build.VERSION.SDK_INT >= 17) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                bundle = client.call(methodName, arg, null);
                if (client != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }

            } else {
                bundle = context.getContentResolver().call(uri, methodName, arg, null);
            }


            // A zero status returns the value at once; any other status falls through and returns
            // the alternate string after the try block.
            if (bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                String s = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cn.jiguang.log.Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + s);
                return s;
            } else {
                result = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return result;
    }


    /**
     * Has the same steps as queryProviderWithArg, including the argument and the catching of
     * Throwable, so both return the same kind of result for the same input.
     */
    @TargetApi(11)
    public static String queryProviderAlt(Context context, String arg, Uri uri) {

        String result = null;
        try {

            String methodName = DeviceInfo.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(methodName)) {
                return "";
            }

            Bundle bundle = null;

            // APIs >= 17 (4.2)
            if (Build.VERSION.SDK_INT >= 17) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                bundle = client.call(methodName, arg, null);
                if (client != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }

            } else {
                bundle = context.getContentResolver().call(uri, methodName, arg, null);
            }


            if (bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                String s = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cn.jiguang.log.Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + s);
                return s;
            } else {
                result = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return result;
    }

}
