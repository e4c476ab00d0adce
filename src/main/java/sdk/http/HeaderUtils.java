package sdk.http;

import android.content.Context;

import java.util.Map;

import okhttp3.Request;

import sdk.core.AppContextHolder;

public class HeaderUtils {
    /**
     * 把所有要加到请求里的 header 全部补进去。
     * 目前是把 buildDeviceMap 里的键值整体塞进 header。
     */
    public static void addHeaders(Context context, Request.Builder builder) {
        Map<String, String> headerMap = AppContextHolder.DeviceInfoBuilder.buildDeviceMap(context);
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
