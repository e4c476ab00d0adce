package app.clean2;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One residual-cleaning rule (a row of the rules database's pathquery table) as a node of the
 * tree that ResidualScanner resolves against a storage root.
 */
public class CleanNode {
    public int pathId;
    public String path;
    public int minLevel;
    public int version;
    public int size;
    public int enabled;
    public String dirs;
    public String keysSource;
    public String fallbackName;
    public String langNameAlert;
    public int cleanTime;
    public String suffixIds;
    public int skipped;
    public int defaultLevel;
    public List<String> items;
    public List<LocaleEntry> entries;
    public List<String> sortedKeys;
    public String encodedEntries;
    public Map<String, TaggedText> entriesByKey;
    public CleanNode parent;
    public List<CleanNode> children;
    public String label;
    public String entryTag;

    /** The name in the device's language, else any name the rule has, else "". */
    public String getLocalizedName() {
        if (entriesByKey == null || entriesByKey.isEmpty()) {
            return "";
        }
        TaggedText name = entriesByKey.get(Locale.getDefault().getLanguage());
        if (name == null) {
            name = entriesByKey.values().iterator().next();
        }
        return name.text == null ? "" : name.text;
    }

    /**
     * Splits the "|"-separated sub-directory keywords of dirs into items, and the names of
     * langNameAlert (the JSON array of {"p": language, "r": name} that CleanInfoClient stores)
     * into entriesByKey.
     */
    public void parsePipeEntries() {
        if (!TextUtils.isEmpty(dirs)) {
            items = Arrays.asList(dirs.split("\\|"));
        }
        if (TextUtils.isEmpty(langNameAlert)) {
            return;
        }
        entriesByKey = new HashMap<>();
        try {
            JSONArray names = new JSONArray(langNameAlert);
            for (int i = 0; i < names.length(); i++) {
                JSONObject name = names.getJSONObject(i);
                TaggedText text = new TaggedText();
                text.text = name.optString("r");
                entriesByKey.put(name.optString("p"), text);
            }
        } catch (Exception e) {
        }
    }

    /** A sub-directory of a rule: its path template (key), resolved path and clean type (value). */
    public static class LocaleEntry {
        public String key;
        public String path;
        public String region;
        public String fullPath;
        public int value;
    }
}
