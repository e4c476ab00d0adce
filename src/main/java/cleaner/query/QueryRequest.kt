package cleaner.query

import android.content.Context
import android.os.SystemClock
import cleaner.db.RuleQueries
import cleaner.rule.CleanRule

/**
 * One cache-rule query of CacheScanEngine: dataSource is the context the rules are read through
 * (cache-rule provider, then local rule database); the flags tell its state.
 */
class QueryRequest(@JvmField val dataSource: Context) {
    @JvmField var startTime = 0L
    @JvmField var cancelled = false
    @JvmField var ruleMode = false
    @JvmField var queryStarted = false
    @JvmField var preloaded = false
    /** Ignore the provider's rules and read the local rule database. */
    @JvmField var skipCache = false
    @JvmField val stats = Stats()
    /** Rules a query-rule task fetched ahead (query). */
    @JvmField var rules: CachedRules? = null

    class Stats {
        @JvmField var ready = false
    }

    /** Rules of one first-level folder: rules without a second level, and rules per second-level name. */
    class Group {
        @JvmField var rootName: String? = null
        @JvmField val rules = ArrayList<CleanRule>()
        @JvmField val rulesByName = HashMap<String, MutableSet<CleanRule>>()
    }

    class Result {
        @JvmField var groupsByPath = HashMap<String, Group>()
        @JvmField var rulesByPackage = HashMap<String, MutableList<CleanRule>>()
    }

    fun start() {
        startTime = SystemClock.elapsedRealtime()
        queryStarted = true
    }

    /** Reads the rules of the packages from the cache-rule provider ahead of the scan. */
    fun query(packages: List<String>) {
        rules = RuleQueries.queryFromCache(dataSource, packages)
        stats.ready = true
    }

    fun getCachedRules(packages: List<String>): CachedRules? {
        if (cancelled) return null
        return rules ?: RuleQueries.queryFromCache(dataSource, packages)
    }

    companion object {
        const val DEBUG = false
        private var instance: QueryRequest? = null

        @JvmStatic
        @Synchronized
        fun forContext(context: Context): QueryRequest {
            return instance ?: QueryRequest(context.applicationContext ?: context).also { instance = it }
        }
    }
}
