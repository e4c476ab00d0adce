package cleaner.residual;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.clean2.CleanNode;
import app.clean2.TaggedText;
import app.scan.StorageVolume;
import app.util2.DbConfigs;
import app.util2.PathHelper;

/** The residual rules saved on the device for a storage root's top folders. */
public final class TreeCollector {
    public static final TreeCollector instance = new TreeCollector();

    /** A rule path of "+"-joined name keys; the last part is a plain name. */
    public Template parseTemplate(String template) {
        return new Template(template);
    }

    /** The rules for the root's folders (keyed by their name keys, valued by their names). */
    public List<CleanNode> collectRoots(Context context, StorageVolume root, HashMap<String, String> folders) {
        return new ArrayList<>(new FeatureFlags(() -> true).loadItems(context, folders.values(), -1).values());
    }

    /** Places each rule under the root. */
    public List<CleanNode> collectNodes(Context context, StorageVolume root, List<CleanNode> rules) {
        if (rules != null) {
            for (CleanNode rule : rules) {
                rule.label = PathHelper.Companion.normalizeDir(root.rootPath + rule.entryTag);
            }
        }
        return rules;
    }

    /** Rules for no particular folder of the root: no table in the tree holds them, so there are none. */
    public List<CleanNode> collectExtras(Context context, StorageVolume root) {
        return new ArrayList<>();
    }

    /** Fills each name from the rules database's langname table by its id. */
    public static void resolveNames(Context context, Map<Long, List<TaggedText>> namesById) {
        String dbPath = DbConfigs.rtDbConfig.resolvePath(context);
        if (TextUtils.isEmpty(dbPath) || namesById.isEmpty()) {
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        try {
            for (Map.Entry<Long, List<TaggedText>> entry : namesById.entrySet()) {
                try (Cursor cursor = db.rawQuery("select name from langname where _id = ?", new String[]{String.valueOf(entry.getKey())})) {
                    if (cursor.moveToFirst()) {
                        for (TaggedText text : entry.getValue()) {
                            text.text = cursor.getString(0);
                        }
                    }
                }
            }
        } finally {
            db.close();
        }
    }

    public static final class Template {
        private final String[] parts;

        Template(String template) {
            parts = template.split("\\+");
        }

        /** Each key becomes the name it stands for; a key with no name gives "". */
        public String render(Map<String, String> names) {
            StringBuilder path = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                String name = i == parts.length - 1 ? parts[i] : names.get(parts[i]);
                if (TextUtils.isEmpty(name)) {
                    return "";
                }
                path.append(i == 0 ? "" : "/").append(name);
            }
            return path.toString();
        }
    }
}
