package app.net;

import android.content.Context;

import ad.loader.impl.Base64DecTool;

import java.util.Map;

import sdk.user.core.account.helper.AccountHelper;
import app.net.okhttp.ApiException;
import app.http.ResponseParser;
import app.model.StoredRecord;

/**
 * 加载当前会话记录。
 *
 * @description: 忽略响应正文，通过 AccountHelper 读取记录并补充会话参数中的 note。
 */
public class CachedSessionLoader extends ResponseParser<StoredRecord> {

    /**
     * @param context 应用上下文。
     */
    public CachedSessionLoader(Context context) {
        super(context);
    }

    /**
     * 读取账号记录，并用会话参数中的字段覆盖 note。
     *
     * @param buffer 未使用的响应正文。
     * @return 账号记录。
     */
    @Override
    public StoredRecord parseBody(String buffer) throws ApiException {
        StoredRecord account = AccountHelper.queryAccount(context);
        Map params = SessionStore.getInstance().getParams();
        if (params != null) {
            account.note = (String) params.get(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
        }
        return account;
    }
}
