package cleaner.db;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.clean.CleanEntry;
import app.result.QueryResult;
import app.scan.core2.ScanUtils;
import cleaner.query.AppLabels;
import cleaner.query.CachedRules;
import cleaner.rule.CleanRule;

/**
 * Reads the cache rules of packages: from the cache-rule provider (queryFromCache) or from the
 * local rule database (queryFromLocal), as CleanRules grouped by package.
 */
public final class RuleQueries {

    public static CachedRules queryFromCache(Context context, List<String> packages) {
        return toRules(ScanUtils.loadPathInfos(context, packages));
    }

    public static CachedRules queryFromLocal(Context context, List<String> packages) {
        return toRules(ScanUtils.loadPackageInfos(context, packages));
    }

    private static CachedRules toRules(QueryResult result) {
        if (result == null) {
            return null;
        }
        CachedRules rules = new CachedRules();
        rules.state = result.type;
        rules.rules = new ArrayList<>();
        rules.rulesByPackage = new ConcurrentHashMap<>();
        if (result.itemsByKey != null) {
            for (Map.Entry<String, List<CleanEntry>> e : result.itemsByKey.entrySet()) {
                List<CleanRule> list = new ArrayList<>();
                for (CleanEntry entry : e.getValue()) {
                    if (TextUtils.isEmpty(entry.path)) {
                        continue;
                    }
                    CleanRule rule = new CleanRule();
                    rule.kind = entry.pathType;
                    rule.priority = entry.cleanLevel;
                    rule.status = entry.status;
                    rule.group = e.getKey();
                    rule.location = new CleanRule.Location(entry.path);
                    list.add(rule);
                    AppLabels.put(e.getKey(), entry.description);
                }
                rules.rules.addAll(list);
                rules.rulesByPackage.put(e.getKey(), list);
            }
        }
        return rules;
    }
}
