package app.net;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.Base64DecTool;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import sdk.user.core.account.helper.AccountHelper;
import app.device.util.ConfigUtils;
import app.device.util.DeviceInfo;
import app.device.util.HeaderSigner;
import app.http.RequestInterceptor;
import app.model.StoredRecord;

/**
 * 为业务请求附加会话相关请求头。
 *
 * @description: 从 StoredRecord 读取当前会话字段生成请求头值，并统一附加设备信息头。
 */
public class SessionInterceptor extends RequestInterceptor {

    public StoredRecord session;
    public Context appContext;

    /**
     * @param context 应用上下文，用于查询当前账号。
     */
    public SessionInterceptor(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * 注入会话头与设备头。
     *
     * @param request 原始请求。
     * @return 携带会话信息的请求；会话头值生成失败时返回 null。
     */
    @Override
    public Request intercept(Request request) {
        StoredRecord session = this.session != null ? this.session : AccountHelper.queryAccount(appContext);
        String sessionId = ConfigUtils.getSessionId(session);
        String tag = ConfigUtils.getUserId(session);
        String token = ConfigUtils.getToken(session);
        Request.Builder builder = request.newBuilder();
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(token)) {
            String headerValue = null;
            RequestBody body = request.body();
            if (body == null) {
                headerValue = Base64DecTool.decrypt(new byte[]{}, new byte[]{}).concat(sessionId);
            } else {
                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset forName = Charset.forName(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        forName = contentType.charset(forName);
                    }
                    headerValue = HeaderSigner.sign(appContext, tag, sessionId, token, buffer.readString(forName), true);
                } catch (Exception e) {
                }
            }
            if (TextUtils.isEmpty(headerValue)) {
                return null;
            }
            builder.header(Base64DecTool.decrypt(new byte[]{}, new byte[]{}), headerValue);
        }
        builder.header(Base64DecTool.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getDeviceHeader());
        return builder.build();
    }

    @Override
    public String handleResponse(String str) {
        return null;
    }
}
