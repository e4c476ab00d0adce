package app.photo.cleaner.base.store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values gathered under keys until they are handed on together. */
public final class MultiValueStore {
    private final LinkedHashMap<String, List<String>> entries = new LinkedHashMap<>();

    public final Map<String, List<String>> getEntries() {
        return entries;
    }
}
