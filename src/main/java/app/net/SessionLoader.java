package app.net;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.Base64DecTool;

import java.util.Map;

import org.json.JSONObject;

import sdk.user.core.account.helper.AccountHelper;
import app.device.util.ConfigUtils;
import app.event.ActionSender;
import app.net.okhttp.ApiException;
import app.http.ResponseParser;
import app.model.StoredRecord;

/**
 * 会话记录加载器。
 *
 * @description: 将响应 JSON 解析为 StoredRecord，校验后用会话缓存中的字段补全并返回。
 */
public class SessionLoader extends ResponseParser<StoredRecord> {

    /** 记录类型，写入 {@code StoredRecord.kind}。 */
    public int mode;

    /**
     * @param context 应用上下文。
     * @param mode 记录类型。
     */
    public SessionLoader(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * 解析响应并返回记录。
     *
     * @param buffer 未使用的响应正文。
     * @return 账号记录。
     * @throws ApiException 记录校验失败时抛出。
     */
    @Override
    public StoredRecord parseBody(String buffer) throws ApiException {
        StoredRecord parseStoredRecord = parseStoredRecord(context, responseJson, SessionStore.getInstance().getParams(), mode);
        String account = SessionStore.getInstance().getAccount();
        String userId = SessionStore.getInstance().getSessionId();
        if (!ConfigUtils.isTokenValid(parseStoredRecord)) {
            throw new ApiException(-4115, Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!TextUtils.isEmpty(account)) {
            parseStoredRecord.sourceName = account;
        }
        if (userId == null) {
            StoredRecord queryAccount = AccountHelper.queryAccount(context);
            userId = (queryAccount == null || queryAccount.accountId == null) ? userId : queryAccount.accountId;
        }
        parseStoredRecord.accountId = userId;
        if (SessionStore.getInstance().getFlag()) {
            ActionSender.sendAction(context, Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
        } else {
            ActionSender.sendAction(context, Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
        }
        return parseStoredRecord;
    }

    /**
     * 由响应 JSON 与请求参数构建记录，解析失败时返回 null。
     */
    public final StoredRecord parseStoredRecord(Context context, JSONObject jSONObject, Map<String, String> map, int mode) {
        StoredRecord storedRecord;
        try {
            storedRecord = new StoredRecord();
            JSONObject json = jSONObject.getJSONObject(Base64DecTool.decrypt(new byte[]{0, -75, 16, -75}, new byte[]{}));
            String userId = json.getString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
            String sourceName = json.optString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
            String path  = mode == 3 || mode == 14? json.optString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}))  : null;
            String owner = json.optString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
            json.optInt(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
            if (mode != 14) {
                json.optString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
            } else {
                TextUtils.isEmpty(json.optString(Base64DecTool.decrypt(new byte[]{}, new byte[]{})));
            }
            String label = json.has(Base64DecTool.decrypt(new byte[]{}, new byte[]{})) ? json.getString(Base64DecTool.decrypt(new byte[]{}, new byte[]{})) : null;
            String ownerTag = json.has(Base64DecTool.decrypt(new byte[]{}, new byte[]{})) ? json.getString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}))+"" : null;
            if (json.has(Base64DecTool.decrypt(new byte[]{}, new byte[]{}))) {
                // 非数字时抛出异常，整条记录按解析失败处理
                Integer.parseInt(json.getString(Base64DecTool.decrypt(new byte[]{}, new byte[]{})));
            }
            storedRecord.tag = userId;
            storedRecord.name = sourceName;
            storedRecord.owner = owner;
            storedRecord.label = label;
            storedRecord.ownerTag = ownerTag;
            if (map != null) {
                storedRecord.extra = map.get(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
                if (map.get(Base64DecTool.decrypt(new byte[]{}, new byte[]{})) != null) {
                    storedRecord.timestamp = Long.parseLong(map.get(Base64DecTool.decrypt(new byte[]{}, new byte[]{})));
                }
                storedRecord.note = map.get(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
            }
            storedRecord.kind = mode;
            storedRecord.status = 4;
            storedRecord.priority = 1;
            storedRecord.path = path;
            SessionStore store = SessionStore.getInstance();
            boolean z = false;
            if (json.optInt(Base64DecTool.decrypt(new byte[]{}, new byte[]{}), 0) == 1) {
                z = true;
            }
            store.setFlag(z);
            return storedRecord;
        } catch (Exception e) {
            return null;
        }
    }
}
