package cleaner.query;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import cleaner.rule.CleanRule;

/**
 * The rules a query found for a set of packages: state is the source (as QueryResult.type: 2 the
 * local rule database, 3 the cache-rule provider), rulesByPackage the same rules per package.
 */
public class CachedRules {
    public int state;
    public List<CleanRule> rules;
    public ConcurrentHashMap<String, List<CleanRule>> rulesByPackage;
    /** When the rules were last added to (elapsedRealtime). */
    public long timestamp;
}
