/*
 * Serializes scan work on the looper passed in. Public methods build a ScanRequest with a
 * time-based id, register it in pendingRequests and post a Message carrying it under the "stt"
 * key. handleMessage then dispatches on the message code: installed packages, a single package or
 * a path are scanned on the handler thread, while token matching and sample uploads run as
 * coroutines on Dispatchers.IO. Scan results go to RemoteService.reportResult as an integer code
 * plus a list of AppInfo, usually right after the request is removed from pendingRequests.
 * Cancellation only sets isCancelled, which the scan loops check after each entry. Code 99 cancels
 * all coroutines and ends the process.
 */
package `is`.prefs

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64

import bravidex.engine.AveScanner

import `is`.`is`.ScanDatabase
import `is`.cysaTro.PackageSignatures
import `is`.quadaNix.ScanClient
import `is`.store.ScanResultListener
import nativelib.loader.LibraryLoader
import cysaTro.MivaRex.RemoteService
import core.apps.AppInfo

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

/**
 * Being a CoroutineScope lets handleMessage call launch directly, so those coroutines run on
 * Dispatchers.IO as children of job. ScanResultListener is the interface that uploadSample
 * overrides.
 */
class ScanHandler(internal val context: Context, looper: Looper) : Handler(looper), CoroutineScope, ScanResultListener {

    /**
     * Parent of every coroutine launched from handleMessage; cancelling it in the code 99 branch
     * cancels all of them at once.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Keyed by request id. The synchronized wrapper makes single get, put and remove calls atomic,
     * but iterating the map still needs its lock, as cancelAll takes.
     */
    private val pendingRequests: MutableMap<Long, ScanRequest> = Collections.synchronizedMap(HashMap())

    /**
     * A null id is ignored. Once removed, a request can no longer be cancelled, and reportFailure
     * will not report it again.
     */
    internal fun removeRequest(id: Long?) {
        if (id == null) {
            return
        }
        pendingRequests.remove(id)
    }

    /**
     * Scans a directory or a single APK file. Result codes: 0 done, 1 entry limit exceeded,
     * 99 cancelled, -1 path is neither a directory nor an APK file, -2 the scan failed.
     */
    private fun scanEntry(request: ScanRequest) {
        // A request without a path returns here with no report and stays in pendingRequests.
        val path = request.path ?: return
        val callbackRef = request.callbackRef
        // When callbackRef or the object it holds is null, the scan still runs but none of the
        // reportResult calls send anything.
        val callback = callbackRef?.get()
        try {
            val database = ScanDatabase(context)
            try {
                val dir = File(path)
                // A directory is walked for APK files. A path ending in ".apk" is parsed as one
                // archive, and any other path is answered with -1.
                if (dir.isDirectory) {
                    val entries = arrayListOf<AppInfo>()
                    val isAboveThreshold = scanDirectory(request, dir, database, callback, entries)
                    try {
                        removeRequest(request.id)
                        // Exceeding the limit takes precedence over cancellation: a request that
                        // is cancelled after 1001 entries were found still reports 1.
                        callback?.reportResult(
                            when {
                                isAboveThreshold -> 1
                                request.isCancelled -> 99
                                else -> 0
                            }, entries)
                    } catch (th: Throwable) {
                    }
                } else {
                    // This suffix check is case-sensitive, while scanDirectory also accepts files
                    // ending in ".APK".
                    if (path.endsWith(".apk")) {
                        val entryInfo = loadApkInfo(path, database)
                        try {
                            removeRequest(request.id)
                            callback?.reportResult(0, arrayListOf<AppInfo>().apply {
                                // An archive that fails to load still reports code 0, but with an
                                // empty list.
                                entryInfo?.let(::add)
                            })
                        } catch (th: Throwable) {
                        }
                    } else {
                        try {
                            removeRequest(request.id)
                            callback?.reportResult(-1, null)
                        } catch (th: Throwable) {
                        }
                    }
                }
            } catch (th3: Exception) {
                reportFailure(request, callback)
            }
            // The database is only closed when no exception escapes the scan, because close sits
            // inside the outer try and not in a finally block.
            database.close()
        } catch (th4: Exception) {
            reportFailure(request, callback)
        }
    }

    private fun reportFailure(request: ScanRequest, callback: RemoteService?) {
        // The -2 is only sent when the id was still pending. For example, if scanSinglePackage has
        // already reported and removed its request and database.close then throws, the outer catch
        // calls this method and it sends nothing.
        if (pendingRequests.remove(request.id) == null) {
            return
        }
        try {
            callback?.reportResult(-2, null)
        } catch (th: Throwable) {
        }
    }

    private fun loadApkInfo(path: String, database: ScanDatabase): AppInfo? {
        // On API 28 and above, both the signing-certificate and legacy signature flags are
        // requested. Older releases pass a fixed flag value.
        val flags =
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES else 64
        try {
            val apkPackageInfo = context.packageManager.getPackageArchiveInfo(path, flags)
            if (apkPackageInfo != null) {
                val applicationInfo = apkPackageInfo.applicationInfo
                if (applicationInfo != null) {
                    // The archive path is written into applicationInfo before AppInfo is built, so
                    // the entry carries the APK's own location.
                    applicationInfo.publicSourceDir = path
                    val appInfo = AppInfo.CREATOR.fromPackageInfo(context, apkPackageInfo, false, null)
                    AveScanner.instance.scanEntry(database, appInfo)
                    return appInfo
                }
            }
        } catch (th: Throwable) {
        }
        return null
    }

    /** Collects readable APK files up to ten levels deep; returns true once more than 1000 entries were found. */
    fun scanDirectory(request: ScanRequest, dir: File, database: ScanDatabase, callback: RemoteService?, entries: ArrayList<AppInfo>): Boolean {
        // Kotlin's walk is top-down and counts dir as depth 0, so files up to ten directory levels
        // below dir are visited.
        dir.walk().maxDepth(10)
            .filter { it.isFile && it.canRead() && it.extension.equals("apk", ignoreCase = true) }
            .forEach {
                val entryInfo = loadApkInfo(it.absolutePath, database)
                if (callback != null) {
                    try {
                        // A progress message is sent for every matching file, including ones that
                        // failed to load. DeadObjectException means the callback's process is
                        // gone, so the walk stops and the caller's final report will fail
                        // silently.
                        callback.sendText(it.absolutePath)
                    } catch (e: DeadObjectException) {
                        return false
                    } catch (th: Throwable) {
                    }
                }
                entryInfo?.let(entries::add)
                // The limit is checked after each successful load, so the result list holds
                // exactly 1001 entries when 1 is reported.
                if (entries.size > 1000) {
                    return true
                }
                // Checked after each file, so a cancel takes effect once the APK in progress is
                // finished.
                if (request.isCancelled) {
                    return false
                }
            }
        return false
    }

    fun queueApkScan(callback: RemoteService?, apkPath: String): Long {
        val msg = obtainMessage(5)
        // Type 2 is handled by code 5. The request is registered before the message is posted, so
        // the returned id can be cancelled at once.
        val request = createRequest(
            2, null, apkPath, null, 0, callback
        )
        msg.data = Bundle()
        msg.data.putParcelable("stt", request)
        msg.sendToTarget()
        return request.id
    }

    fun scanInstalledPackages(request: ScanRequest) {
        val callback = request.callbackRef?.get()
        val flags =
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES else 64
        // Fetched once per scan and passed to every AppInfo built in the loop.
        val installerSignature = PackageSignatures.INSTANCE.getInstallerSignature(context)
        val results = arrayListOf<AppInfo>()
        var failed = false
        try {
            val database = ScanDatabase(context)
            try {
                for (packageInfo in context.packageManager.getInstalledPackages(flags)) {
                    val packageInfo2 = AppInfo.CREATOR.fromPackageInfo(context, packageInfo, true, installerSignature)
                    AveScanner.instance.scanEntry(database, packageInfo2)
                    // The entry is added before progress is sent, so a break on
                    // DeadObjectException still keeps that package in the list.
                    results.add(packageInfo2)
                    if (callback != null) {
                        try {
                            callback.sendText(packageInfo.packageName)
                        } catch (e: DeadObjectException) {
                            break
                        } catch (th: Throwable) {
                        }
                    }
                    if (request.isCancelled) {
                        break
                    }
                }
            } catch (th3: Exception) {
                // An exception part-way through keeps the entries collected so far. They are then
                // reported with -2.
                failed = true
            }
            database.close()
        } catch (th4: Exception) {
            failed = true
        }
        try {
            removeRequest(request.id)
            // The result is sent even when opening the database or listing packages threw, in
            // which case the code is -2 and the list may be empty or partial.
            callback?.reportResult(if (failed) -2 else if (request.isCancelled) 99 else 0, results)
        } catch (th: Throwable) {
        }
    }

    fun scanSinglePackage(request: ScanRequest) {
        // handleMessage already rejects null or empty names, so this only guards direct callers.
        val packageName = request.packageName ?: return
        val callback = request.callbackRef?.get()
        val flags =
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES else 64
        val installerSignature = PackageSignatures.INSTANCE.getInstallerSignature(context)
        try {
            val database = ScanDatabase(context)
            try {
                val results = arrayListOf<AppInfo>()
                // A package that is not installed makes this call throw, which leads to the -2
                // reply below.
                val packageInfo2 = context.packageManager.getPackageInfo(packageName, flags)
                val packageInfo = AppInfo.CREATOR.fromPackageInfo(context, packageInfo2, true, installerSignature)
                AveScanner.instance.scanEntry(database, packageInfo)
                results.add(packageInfo)
                try {
                    removeRequest(request.id)
                    callback?.reportResult(0, results)
                } catch (th3: Throwable) {
                }
            } catch (th: Exception) {
                try {
                    removeRequest(request.id)
                    callback?.reportResult(-2, null)
                } catch (th4: Throwable) {
                }
            }
            database.close()
        } catch (th: Throwable) {
            // Reached when opening or closing the database throws; nothing is sent if the request
            // was already answered.
            reportFailure(request, callback)
        }
    }

    private var lastRequestId = 0L

    /**
     * Request ids are the current time in milliseconds, raised past the last id handed out, so
     * two requests made in the same millisecond still get distinct ids.
     */
    private @Synchronized fun currentTimeMillis(): Long {
        // Example: if the last id is 1000 and the clock reads 1000, the new id is 1001; if the
        // clock reads 1005, it is 1005. Ids keep rising even if the clock goes backwards.
        lastRequestId = maxOf(System.currentTimeMillis(), lastRequestId + 1)
        return lastRequestId
    }

    fun initEngine() {
        // Code 1 loads the native library on the handler thread, ahead of any message queued after
        // it.
        sendEmptyMessage(1)
    }

    /**
     * The type values used here are 0 for installed packages, 1 for one package, 2 for a path and
     * 3 for token matching. For type 3, flags carries the threshold.
     */
    fun createRequest(type: Int, packageName: String?, path: String?, entries: List<AppInfo>?, flags: Int, callback: RemoteService?): ScanRequest {
        val requestId = currentTimeMillis()
        val request = ScanRequest.Builder(requestId, callback, type).apply {
            setPackageName(packageName)
            setEntries(entries)
            setPath(path)
            setFlags(flags)
        }.build()
        // Registered before any message is posted, so cancelRequest and cancelAll can reach the
        // request while it is still queued.
        pendingRequests[request.id] = request
        return request
    }

    override fun uploadSample(url: String, sampleBlob: ByteArray?, certSha256: ByteArray?, extras: String?, sendReply: Boolean) {
        // The arguments are packed under short keys that the code 8 branch reads back. No request
        // is registered, so an upload cannot be cancelled or reported.
        val msg = obtainMessage(8)
        val bundle = Bundle()
        msg.data = bundle
        bundle.putString("ul", url)
        bundle.putByteArray("dt", sampleBlob)
        bundle.putByteArray("sn", certSha256)
        bundle.putString("ch", extras)
        bundle.putBoolean("nr", sendReply)
        msg.sendToTarget()
    }

    fun scanInstalled(callback: RemoteService?): Long {
        // Type 0 with no package, path or entries. Code 3 scans every installed package.
        val request = createRequest(
            0, null, null, null, 0, callback
        )
        val msg = obtainMessage(3)
        msg.data = Bundle()
        msg.data.putParcelable("stt", request)
        msg.sendToTarget()
        return request.id
    }

    fun scanPackage(callback: RemoteService?, packageName: String): Long {
        val packageHandler = this@ScanHandler
        // Type 1 carries the package name and is handled by code 4.
        val msg = packageHandler.obtainMessage(4)
        val request = packageHandler.createRequest(
            1,
            packageName,
            null,
            null,
            0,
            callback
        )
        msg.data = Bundle()
        msg.data.putParcelable("stt", request)
        msg.sendToTarget()
        return request.id
    }

    fun queueTokenMatch(apps: ArrayList<AppInfo>, threshold: Int, callback: RemoteService?): Long {
        val packageHandler = this
        val msg = packageHandler.obtainMessage(6, callback)
        // The threshold travels in the request's flags field, which is what the code 6 branch
        // reads.
        val request = packageHandler.createRequest(
            3, null, null, apps, threshold, callback
        )
        msg.arg1 = threshold
        msg.data = Bundle()
        msg.data.putParcelable("stt", request)
        msg.sendToTarget()
        return request.id
    }

    fun scheduleExit() {
        // Posts code 99 ten seconds from now; messages due before then are still handled first.
        // Each call posts another exit message.
        sendEmptyMessageDelayed(99, 10000L)
    }

    fun cancelRequest(requestId: Long): Boolean {
        // Only requests still pending can be cancelled, and the result says whether one was found.
        if (pendingRequests.containsKey(requestId)) {
            pendingRequests[requestId]?.isCancelled = true
            return true
        }
        return false
    }

    fun cancelAll() {
        // Holding the map's own lock is required while iterating a Collections.synchronizedMap.
        synchronized(pendingRequests) {
            pendingRequests.values.forEach {
                it.isCancelled = true
            }
        }
    }

    fun initScanner(recordId: String) {
        // The string travels as msg.obj. Code 2 Base64-decodes it and passes the bytes to
        // AveScanner.init.
        obtainMessage(2, recordId).sendToTarget()
    }

    /** Turns a JSON object string into a key/value map; null when the string is empty. */
    fun parseExtras(extras: String?): Map<String, String>? {
        // Example: {"a":1,"b":"x"} gives a=1 and b=x in key order. Malformed JSON gives an empty
        // map, not null, because the map is created before parsing.
        val extraMap: MutableMap<String, String>?
        if (TextUtils.isEmpty(extras)) {
            extraMap = null
        } else {
            extraMap = LinkedHashMap()
            try {
                val json = JSONObject(extras!!)
                for (key in json.keys()) {
                    extraMap[key] = json.get(key).toString()
                }
            } catch (th: Throwable) {
            }
        }
        return extraMap
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            99 -> {
                // Coroutines are cancelled before the process exits with status 0.
                job.cancel()
                exitProcess(0)
            }
            1 -> {
                LibraryLoader.tryLoadLibrary(context, "ave-1.0")
            }
            2 -> {
                val recordId = msg.obj.toString()
                try {
                    val bytes = Base64.decode(recordId, Base64.DEFAULT)
                    val scanner = AveScanner.instance
                    val result = scanner.init(bytes)
                    if (result == 0) {
                        // The database is refreshed only when init returns 0; a decode or init
                        // failure is ignored.
                        ScanDatabase.OPENER.refreshDatabase(context)
                    }
                } catch (th: Throwable) {
                }
            }
            3 -> {
                // A missing request returns from handleMessage entirely, skipping
                // super.handleMessage; so does the return in the code 6 branch.
                scanInstalledPackages(msg.data.getParcelable("stt") ?: return)
            }
            4 -> {
                val request = msg.data.getParcelable<ScanRequest>("stt")
                if (request != null && !request.packageName.isNullOrEmpty()) {
                    scanSinglePackage(request)
                }
            }
            5 -> {
                val request = msg.data.getParcelable<ScanRequest>("stt")
                if (request != null && !request.path.isNullOrEmpty()) {
                    scanEntry(request)
                }
            }
            6 -> {
                val request = msg.data.getParcelable<ScanRequest>("stt") ?: return
                // Narrowing to Byte wraps values above 127; for example, a threshold of 200
                // becomes -56.
                val threshold = request.flags.toByte()
                val entries = request.entries
                val callback = request.callbackRef?.get()
                // Runs on Dispatchers.IO, so the handler thread is free for the next message while
                // matching continues.
                launch {
                    runTokenMatch(entries, this@ScanHandler, request, callback, this@ScanHandler, threshold)
                }
            }
            8 -> {
                val url = msg.data.getString("ul")
                if (!TextUtils.isEmpty(url)) {
                    val blob = msg.data.getByteArray("dt")
                    val signature = msg.data.getByteArray("sn")
                    val extras = msg.data.getString("ch")
                    val sendReply = msg.data.getBoolean("nr", false)
                    val uploader = ScanClient(context, this@ScanHandler)
                    val extraMap = parseExtras(extras)
                    launch {
                        // The upload runs off the handler thread. Its reply is forwarded with the
                        // certificate bytes only when sendReply was set and the reply is non-null.
                        val reply = uploader.request(url!!, blob, extraMap)
                        if (sendReply && reply != null) {
                            uploader.sendScan(reply, signature)
                        }
                    }
                }
            }
        }
        super.handleMessage(msg)
    }
}
