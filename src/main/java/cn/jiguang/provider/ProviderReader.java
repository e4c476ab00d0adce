/*
 * Reads a provider Uri once from DeviceInfo and wraps the ProviderHelper queries for it. Each
 * query method returns an empty string when the helper throws, but passes a null from the helper
 * through unchanged.
 */
package cn.jiguang.provider;

import android.content.Context;
import android.net.Uri;

import cn.jiguang.device.DeviceInfo;
import cn.jiguang.log.Logger;

import ad.loader.impl.StringDecoder;

public class ProviderReader {

    public Uri uri;
    public Context context;

    public ProviderReader(Context context) {
        this.context = context;
        String uriStr = DeviceInfo.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cn.jiguang.log.Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uriStr);
        // The Uri is built once here and is shared by all three query methods.
        uri = Uri.parse(uriStr);
    }

    public String queryByPackage() {
        try {
            // The caller's own package name is passed as the provider call's argument.
            return ProviderHelper.queryProviderWithArg(context, context.getPackageName(), uri);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return "";
    }

    public String query() {
        try {
            // This query passes no argument to the provider.
            return ProviderHelper.queryProvider(context, uri);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return "";
    }

    public String queryByPackageAlt() {
        try {
            return ProviderHelper.queryProviderAlt(context, context.getPackageName(), uri);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return "";
    }
}
