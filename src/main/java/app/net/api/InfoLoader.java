package app.net.api;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.Map;

import app.net.SessionStore;
import app.net.okhttp.ApiException;
import app.net.okhttp.BaseLoader;
import sdk.user.core.account.helper.AccountHelper;
import app.model.StoredRecord;

/**
 * 信息加载器
 * 
 * <p>加载和解析存储的认证信息.</p>
 * 
 */
public class InfoLoader extends BaseLoader<StoredRecord> {
    
    /**
     * 构造信息加载器
     * 
     * @param context 上下文
     */
    public InfoLoader(Context context) {
        super(context);
    }
    
    @Override
    public StoredRecord parseBody(String body) throws ApiException {
        
        StoredRecord storedRecord = new StoredRecord();
        
        // 从会话存储中获取认证信息
        Map<String, String> params = SessionStore.getInstance().getParams();
        if (params != null) {
            String k = StringDecoder.decode(new byte[]{}, new byte[]{});
            storedRecord.extra = params.get(k);
        }
        
        String a = SessionStore.getInstance().getAccount();
        String t = SessionStore.getInstance().getSessionId();
        
        if (!TextUtils.isEmpty(a)) {
            storedRecord.sourceName = a;
        }
        if (t == null) {
            StoredRecord record = AccountHelper.queryAccount(context);
            if (record != null && record.sessionId != null) {
                t = record.sessionId;
            }
        }
        storedRecord.sessionId = t;
        
        return storedRecord;
    }
}
