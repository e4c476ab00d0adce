package app.result;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.clean.CleanEntry;

/**
 * Rule entries found for a set of packages: type 1 comes from the cloud and is saved, 2 from the
 * local rule database, 3 from the cache-rule provider.
 */
public class QueryResult {
    public int type;
    public ArrayList<CleanEntry> items;
    /** Entries per package name. */
    public Map<String, List<CleanEntry>> itemsByKey;
    /** (package name, rule version) pairs to store with the entries. */
    public Set<Pair<String, String>> pkgPairs = new HashSet<>();
}
