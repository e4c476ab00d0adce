package app.update2;

/** One config value: its key and value, as ConfigCache keeps it. */
public final class CacheRecord {
    public String key;
    public String value;

    public CacheRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
