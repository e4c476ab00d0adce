package app.startup.is;

import android.text.TextUtils;

public class CacheEntry {
    public String secondaryName;
    public String primaryName;
    public boolean primary = true;

    public CacheEntry(String name, boolean isPrimary) {
        super();
        this.primaryName = name;
        this.primary = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CacheEntry)) {
            return false;
        }
        CacheEntry that = (CacheEntry) o;
        return !TextUtils.isEmpty(getName()) && getName().equals(that.getName());
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getName() {
        return isPrimary() ? primaryName : secondaryName;
    }
}
