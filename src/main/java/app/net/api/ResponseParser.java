package app.net.api;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.SessionLoader;
import app.net.okhttp.ApiException;
import app.model.StoredRecord;

/**
 * 响应解析器类
 * 处理HTTP响应的解析和错误检查
 * 继承自SessionLoader，提供通用的响应处理功能
 * 
 * 
 */
public class ResponseParser extends SessionLoader {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param type 加载类型
     */
    public ResponseParser(Context context, int type) {
        super(context, type);
    }

    /**
     * 获取并解析响应数据
     *
     * @param populist 加载标志
     * @param body 响应体字符串
     * @return 解析后的存储记录
     * @throws ApiException 当解析失败或API返回错误时抛出
     */
    @Override
    public StoredRecord fetch(boolean populist, String body) throws ApiException {

        // 检查响应体是否为空
        if (body == null || body.isEmpty()) {

            throw new ApiException(
                    -4115,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // 解析JSON响应，结果保存在父类字段中
        try {
            json = new JSONObject(body);

            // 获取错误码和消息
            errorCode = json.optInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -4112);

            errorMessage = json.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 0 为成功，-4112 表示未返回错误码
            if (errorCode != 0 && errorCode != -4112) {
                throw new ApiException(errorCode, errorMessage);
            }

        } catch (JSONException e) {
            throw new ApiException(-4115, "");
        }
        // 调用parseBody方法处理实际数据
        return parseBody(body);
    }
}
