package app.net.api;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.net.okhttp.BaseInterceptor;
import app.device.util.CookieHelper;
import app.device.util.DeviceInfo;
import app.model.StoredRecord;

/**
 * API认证拦截器
 * 
 * <p>为HTTP请求添加签名认证信息.</p>
 * 
 */
public class AuthInterceptor extends BaseInterceptor {
    
    /** 应用上下文 */
    public Context appContext;
    
    /** 存储记录 */
    public StoredRecord info;
    
    /**
     * 构造认证拦截器
     * 
     * @param context 上下文
     * @param info 存储记录
     */
    public AuthInterceptor(Context context, StoredRecord info) {
        this.appContext = context.getApplicationContext();
        this.info = info;
    }
    

    @Override
    public Request intercept(Request origin) {
        
        Request.Builder request = origin.newBuilder();
        
        // 获取认证信息
        StoredRecord authRecord = this.info;
        if (authRecord == null) {
            return null;
        }
        
        String k = authRecord.extra;
        String t = authRecord.sessionId;
        String a = authRecord.sourceName;
        
        // 构建签名并添加到请求头
        if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(t) && !TextUtils.isEmpty(a)) {
            String sign = "";
            RequestBody body = origin.body();
            
            if (body != null) {
                try {
                    // 获取字符集名称
                    byte[] cs1 = new byte[]{};
                    byte[] cs2 = new byte[]{};
                    String charsetName = StringDecoder.decode(cs1, cs2);
                    
                    // 读取请求体内容用于签名计算
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset charset = Charset.forName(charsetName);
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    String content = buffer.readString(charset);
                    
                    sign = CookieHelper.buildCookieValue(appContext, t, k, a, content, true);
                } catch (Exception e) {
                   // 失败时签名为空，下方返回 null
                }
            } else {
                // 无请求体时直接拼接 k
                sign = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(k);
            }
            
            if(!TextUtils.isEmpty(sign)) {
                byte[] headerBytes1 = new byte[]{};
                byte[] headerBytes2 = new byte[]{};
                String signHeaderName = StringDecoder.decode(headerBytes1, headerBytes2);
                request.header(signHeaderName, sign);
            } else {
                return null;
            }
        }
        
        // 添加设备信息请求头
        byte[] nameBytes1 = new byte[]{};
        byte[] nameBytes2 = new byte[]{};
        String extraHeaderName = StringDecoder.decode(nameBytes1, nameBytes2);
        String userAgent = DeviceInfo.getUserAgent();
        request.header(extraHeaderName, userAgent);
        return request.build();
    }

    @Override
    public String parseBody(String body) {
        return null;
    }
}
