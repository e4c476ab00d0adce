/*
 * Keeps an in-memory set of CacheEntry experiments and syncs it with DownloadStore and
 * ConfigCache. It signals experiment begin, finish and reload through broadcasts limited to the
 * app's own package, which its own receiver turns back into calls on this object.
 * updateExperiments merges an incoming list into the shared set, and startExperimentsFor triggers
 * begin broadcasts for entries covering a scope. register must run first so that the receiver, the
 * ConfigManager id supplier and the stored entries are in place. Every read or replace of the
 * shared set locks on it, but the entries inside are mutated outside that lock.
 */
package app.update2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.AppContextHolder
import sdk.common.core.config.ConfigManager

object ExperimentManager {
    /**
     * Shared state. Lookups, dedupe, subtract and indexOf here all rely on CacheEntry equality and
     * hashing.
     */
    val experiments = HashSet<CacheEntry>()
    const val ACTION_EXPERIMENT_BEGIN = "action_experiment_begin"
    const val ACTION_EXPERIMENT_FINISH = "action_experiment_finish"
    const val ACTION_EXP_DATA_RENEW = "act_exper_data_reload"
    const val EXT_FID = "ext_fid"
    const val EXT_LID = "ext_lid"
    const val EXT_VID = "ext_vid"
    /**
     * Event id passed to AppContextHolder.reportEvent together with the parameter keys below.
     */
    private const val EV_TAG = 84017269
    private const val EV_PARAM_ACTION = "action_s"
    private const val EV_PARAM_FID = "fid_s"
    private const val EV_PARAM_LID = "lid_s"
    private const val EV_PARAM_VID = "vid_s"

    class ExperimentReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Process events
            intent ?: return
            // An unknown action falls through with nothing done.
            when (intent.action) {
                ACTION_EXPERIMENT_BEGIN -> with(intent) {
                    val fid = getStringExtra(EXT_FID)
                    val lid = getStringExtra(EXT_LID)
                    val vid = getStringExtra(EXT_VID)
                    startExperiment(fid, lid, vid)
                }
                ACTION_EXP_DATA_RENEW -> reloadExperiments()
                ACTION_EXPERIMENT_FINISH -> {
                    with(intent) {
                        val fid = getStringExtra(EXT_FID)
                        val lid = getStringExtra(EXT_LID)
                        val vid = getStringExtra(EXT_VID)
                        // Works on a copy so the lock is not held during the lookup; the matched
                        // entry is still the shared object.
                        val exps = synchronized(experiments) { HashSet(experiments) }
                        val exp = exps.firstOrNull { it.url == fid && it.tag == lid && it.vid == vid }
                        if (exp != null) {
                            with(exp) {
                                pinned = false
                                dirty = false
                                // Clears the cached config for this experiment's scopes so it is
                                // no longer served.
                                ConfigCache.removeCached(scopes)
                            }
                        }
                        // Stored entries are rewritten only when logging is enabled, on the cloud
                        // dispatcher.
                        if (exp != null && AppContextHolder.isLoggingEnabled()) {
                            GlobalScope.launch(CloudDispatchers.dispatcher) {
                                DownloadStore.updateEntries(listOf(exp), false)
                                DownloadStore.removeKeys(exp.scopes)
                            }
                        }
                    }
                }
            }
        }
    }

    fun startExperimentsFor(scope: String) {
        val exps = synchronized(experiments) { HashSet(experiments) }
        // Only entries that are not dirty, not expired and list this scope start; unpinning them
        // lets startExperiment persist them again.
        val scoped = exps.filter { !it.dirty && scope in it.scopes && !it.isExpired() }
        scoped.forEach { it.pinned = false }
        scoped.map {
            Intent(ACTION_EXPERIMENT_BEGIN).apply {
                `package` = AppContextHolder.getContext().packageName
                putExtra(EXT_FID, it.url)
                putExtra(EXT_LID, it.tag)
                putExtra(EXT_VID, it.vid)
            }
        }.forEach {
            // Send failures are ignored so one bad intent does not stop the rest.
            try {
                AppContextHolder.getContext().sendBroadcast(it)
            } catch (e: Throwable) {
            }
        }
    }

    fun getExperimentsJson(): String? {
        return buildExperimentsJson()
    }

    /**
     * Example: the set holds {A,B} and the new list is [B,C]. A is removed and needReload becomes
     * true. B takes expiresAt and scopes from the incoming B. C is added, marked dirty and
     * reported as begun if its version is 1. A is finished if it was dirty. The caller's list is
     * overwritten with the merged set.
     */
    fun updateExperiments(experiments: ArrayList<CacheEntry>) {
        val old = HashSet<CacheEntry>()
        val current = HashSet<CacheEntry>()
        synchronized(this.experiments) {
            old.addAll(this.experiments)
            current.addAll(this.experiments)
        }
        val sizeChanged = current.size != experiments.size
        // Entries missing from the new list are dropped
        val removed = current.subtract(experiments)
        var needReload = current.removeAll(removed) || sizeChanged
        current.forEach { entry ->
            val cachedEntry = experiments[experiments.indexOf(entry)]
            var diff = false
            if (entry.expiresAt != cachedEntry.expiresAt) {
                entry.expiresAt = cachedEntry.expiresAt
                diff = true
            }
            if (entry.scopes != cachedEntry.scopes) {
                entry.scopes = cachedEntry.scopes
                diff = true
            }
            if (diff) needReload = true
        }
        // Leaves only entries not yet known.
        experiments.removeAll(current)
        experiments.filter {
            it.version == 1
        }.forEach {
            with(it) {
                dirty = true
                reportEvent(url, tag, vid, "begin")
            }
        }
        // Uses `or` rather than `||` so addAll always runs.
        needReload = needReload or current.addAll(experiments)
        experiments.clear()
        experiments.addAll(current)
        // Pinned is set on every entry only when the store accepts the whole merged set.
        if (DownloadStore.validate(experiments)) experiments.forEach { it.pinned = true }
        if (needReload) {
            val intent = Intent(ACTION_EXP_DATA_RENEW)
            intent.`package` = AppContextHolder.getContext().packageName
            try {
                AppContextHolder.getContext().sendBroadcast(intent)
            } catch (e: Throwable) {
            }
            // Only dropped entries that were dirty get a finish event and broadcast.
            old.subtract(current).filter { it.dirty }.forEach { finishExperiment(it) }
        }
        // The merged set replaces the shared one wholesale, discarding anything added by other
        // threads since the snapshot.
        synchronized(this.experiments) {
            this.experiments.clear()
            this.experiments.addAll(current)
        }
    }

    /**
     * Clears the flags at once; the receiver later does the cache and store cleanup for the
     * matching entry.
     */
    fun finishExperiment(exp: CacheEntry) {
        exp.dirty = false
        exp.pinned = false
        reportEvent(exp.url, exp.tag, exp.vid, "finish")
        val intent = Intent(ACTION_EXPERIMENT_FINISH)
        intent.`package` = AppContextHolder.getContext().packageName
        intent.putExtra(EXT_FID, exp.url)
        intent.putExtra(EXT_LID, exp.tag)
        intent.putExtra(EXT_VID, exp.vid)
        try {
            AppContextHolder.getContext().sendBroadcast(intent)
        } catch (e: Throwable) {
        }
    }

    fun hasActiveExperiment(scope: String): Boolean {
        val exps = synchronized(experiments) { HashSet(experiments) }
        // True when any entry listing the scope reports isExpired().
        return exps.firstOrNull { it.scopes.contains(scope) && it.isExpired() } != null
    }

    fun reportEvent(url: String, tag: String, vid: String, action: String) {
        val params = Bundle()
        params.putString(EV_PARAM_ACTION, action)
        params.putString(EV_PARAM_FID, url)
        params.putString(EV_PARAM_LID, tag)
        params.putString(EV_PARAM_VID, vid)
        AppContextHolder.reportEvent(StatsLogger.TAG, EV_TAG, params)
    }

    /**
     * From Android 13 a receiver flag is required; RECEIVER_NOT_EXPORTED keeps these actions
     * within the app.
     */
    fun register() {
        val filter = IntentFilter(ACTION_EXPERIMENT_BEGIN).apply {
            addAction(ACTION_EXP_DATA_RENEW)
            addAction(ACTION_EXPERIMENT_FINISH)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppContextHolder.getContext().registerReceiver(ExperimentReceiver(), filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            AppContextHolder.getContext().registerReceiver(ExperimentReceiver(), filter)
        }
        ConfigManager.setIdSupplier { getExperimentsJson() }
        GlobalScope.launch(CloudDispatchers.dispatcher) {
            val loaded = DownloadStore.loadEntries()
            // Adds to the set without clearing, so entries from an earlier updateExperiments are
            // kept.
            synchronized(experiments) {
                experiments.addAll(loaded)
            }
        }
    }

    fun reloadExperiments() {
        // Reloads from the store only when logging is disabled; loadEntries runs while the lock is
        // held.
        if (!AppContextHolder.isLoggingEnabled()) {
            GlobalScope.launch(CloudDispatchers.dispatcher) {
                synchronized(experiments) {
                    experiments.clear()
                    experiments.addAll(DownloadStore.loadEntries())
                }
            }
        }
    }

    fun buildExperimentsJson(): String? {
        val exps = synchronized(experiments) { HashSet(experiments) }
        // Has side effects: expired dirty entries are finished each time the JSON is built.
        exps.filter { it.dirty && it.isExpired() }.forEach { finishExperiment(it) }
        val dirtyExps = exps.filter { it.dirty && !it.isExpired() }

        // Null means no running experiment to report.
        if (dirtyExps.isEmpty()) return null

        val json = JSONArray()
        dirtyExps.forEach {
            val experimentJson = JSONObject()
            experimentJson.put("fid", it.url)
            experimentJson.put("lid", it.tag)
            experimentJson.put("vid", it.vid)
            json.put(experimentJson)
        }
        return json.toString()
    }

    fun startExperiment(fid: String?, lid: String?, vid: String?) {
        // Begin broadcasts with any missing extra are ignored.
        if (fid == null || lid == null || vid == null) return
        val exps = synchronized(experiments) { HashSet(experiments) }
        val exp = exps.firstOrNull { !it.dirty && it.url == fid && it.tag == lid && it.vid == vid }
        exp?.let { it.pinned = false;it.dirty = true }
        if (AppContextHolder.isLoggingEnabled()) {
            // Built from the snapshot's shared objects, so it includes the entry just marked
            // dirty; these are pinned only after the store update succeeds.
            val entries = exps.filter { it.dirty && !it.pinned }
            GlobalScope.launch(CloudDispatchers.dispatcher) {
                if (DownloadStore.updateEntries(entries, true)) {
                    entries.forEach { it.pinned = true }
                }
            }
            reportEvent(fid, lid, vid, "begin")
        }
    }
}
