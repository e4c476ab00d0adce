package app.net;

import android.os.Bundle;

import ad.loader.impl.Base64DecTool;

import java.util.Map;

/**
 * 进程内会话内存缓存。
 *
 * <p>使用 {@link Bundle} 与参数表保存会话字段，
 * 供 {@link SessionLoader#parseBody} 与 {@link CachedSessionLoader#parseBody} 读取。</p>
 *
 * @see SessionLoader
 * @see CachedSessionLoader
 */
public class SessionStore {

    /** 返回单例。 */
    public static SessionStore getInstance() {
        return InstanceHolder.get();
    }

    public Bundle bundle = new Bundle();
    public Map<String, String> params;

    public SessionStore() {}

    public static class InstanceHolder {
        public static SessionStore instance = new SessionStore();
        public static SessionStore get() {
            return instance;
        }
    }

    public void setFlag(boolean flag) {
        bundle.putBoolean(Base64DecTool.decrypt(new byte[]{}, new byte[]{}), flag);
    }

    public boolean getFlag() {
        return bundle.getBoolean(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
    }


    public String getAccount() {
        return bundle.getString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setAccount(String sourceName) {
        bundle.putString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}), sourceName);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void clear(){
        if (bundle != null) {
            bundle.clear();
        }
        if (params != null) {
            params.clear();
        }
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getSessionId() {
        return bundle.getString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setSessionId(String sessionId) {
        bundle.putString(Base64DecTool.decrypt(new byte[]{}, new byte[]{}), sessionId);
    }
}
