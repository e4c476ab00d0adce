package app.core.model;

import android.text.TextUtils;

public class CacheKey {
    public String secondaryKey;
    public boolean usePrimary = true;
    public String primaryKey;

    public CacheKey(String primaryKey) {
        this.primaryKey = primaryKey;
        this.usePrimary = true;
    }

    public boolean isUsePrimary() {
        return usePrimary;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || (!(obj instanceof CacheKey))) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        String selfKey = getKey();
        if(TextUtils.isEmpty(selfKey)) {
            return false;
        } else {
            return selfKey.equals(cacheKey.getKey());
        }
    }

    public String getKey() {
        return isUsePrimary() ? primaryKey : secondaryKey;
    }
}
