/*
 * Builds a FlatBuffers scan request from the given apps, stored preferences and settings, and
 * POSTs it to the configured query URL. It then decodes the reply and applies it. Control runs
 * from scanFiles to postFile, which frames the request with writeRequest and its encode helpers,
 * then parses the reply through parseResponse and processPayload. processPayload updates each
 * AppInfo in place, schedules downloads through storeEntry, hands samples to store, and forwards
 * config and report data. The only state kept is the Context, used for preferences, server URLs
 * and the database, and the sample store.
 */
package `is`.quadaNix

import bravidex.engine.AveScanner
import android.content.Context
import android.os.Build
import android.util.Base64
import com.google.flatbuffers.FlatBufferBuilder as FileScanner
import `is`.`is`.ScanDatabase
import app.schema.Document
import app.model.SampleItem
import app.model.ScanEntryBuilder
import app.model.ScanPayload
import app.model.ScanReport
import app.model.ScanResult
import `is`.net.DeviceInfo
import `is`.cysaTro.PackageSignatures
import `is`.store.ScanResultListener as SampleQueue
import `is`.prefs.Settings2
import `is`.prefs.SharedPrefs
import `is`.tables.SevenFieldLongTable as DeviceInfoTable
import `is`.tables.SevenFieldTable as ScanRequestTable
import `is`.tables.TriLongTable
import `is`.tables.TriTable
import `is`.tables.TwelveFieldTable
import `is`.tables.TwoFieldTable
import app.util2.HexUtils as HashUtil
import core.apps.AppInfo
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Locale
import java.util.zip.CRC32

class ScanUploader(@JvmField val context: Context, @JvmField val store: SampleQueue) {

    /**
     * Returns one TriTable offset per asset in list order, or null for a null or empty list. A
     * null or empty name, or null data, is written as offset 0, which leaves that field unset; the
     * version is always written.
     */
    fun encodeLinks(builder: FileScanner, list: List<AppInfo.AppAsset>?): IntArray? {
        if (list == null || list.isEmpty()) {
            return null
        }
        val offsets = IntArray(list.size)
        for (i in list.indices) {
            val asset = list[i]
            val name = asset.getName()
            val data = asset.getData()
            // The string and byte vector are created before TriTable.build because a
            // FlatBufferBuilder cannot create them while a table is being built.
            offsets[i] = TriTable.build(builder,
                if (name.isNullOrEmpty()) 0 else builder.createString(name),
                asset.getVersion(),
                if (data != null) TriTable.createByteVectorA(builder, data) else 0
            )
        }
        return offsets
    }

    @Throws(IOException::class)
    fun parseResponse(stream: InputStream, length: Int, list: List<AppInfo>): Int {
        val bytes = HttpEngine.instance.readResponse(stream, length)
        if (bytes == null) {
            return -4
        }
        return processPayload(bytes, list)
    }

    /**
     * Passes the config bytes from the reply, which may be null, straight to ReportSender together
     * with the context.
     */
    fun saveConfig(config: ByteArray?) {
        ReportSender.instance.sendReport(context, config)
    }

    /**
     * Schedules a download for one matched app. Nothing is scheduled when an entry with the same
     * queue key is already pending, or when the result's update time is not later than its cached
     * time; an update time of 100 against a cached time of 100 is skipped.
     */
    fun storeEntry(app: AppInfo, result: ScanResult) {
        val sb = StringBuilder()
        sb.append(result.getFirstId())
        sb.append(result.getSecondId())
        val key = sb.toString()
        // The key sent is both ids appended as text; it is queued under the ids with a separator,
        // so ids 1 and 23 are not taken for 12 and 3.
        val queueKey = "${result.getFirstId()}:${result.getSecondId()}"
        if (UpdateScheduler.getInstance().isPending(queueKey)) {
            return
        }
        val cachedTime = result.getCachedTime()
        if (result.getUpdateTime() <= cachedTime) {
            return
        }
        val builder = ScanEntryBuilder()
        builder.setKey(key)
        builder.setQueueKey(queueKey)
        builder.setPermissions(app.getPermissions())
        builder.setSignature(app.getSignature())
        builder.setApkSize(app.getApkSize())
        // The !! throws if the URL is null; processResults only calls this method after checking
        // that the URL is non-empty.
        val url = result.getUrl()!!
        // Relative URLs are resolved against the configured base URL
        val fullUrl = if (!url.startsWith("http")) {
            ServerConfig.instance.getBaseUrl(context) + url
        } else url

        builder.setUrl(fullUrl)
        val firstId = result.getFirstId()
        // A null id is stored as 0 in the entry.
        builder.setFirstId(firstId ?: 0L)
        val secondId = result.getSecondId()
        builder.setSecondId(secondId ?: 0L)
        builder.setCachedTime(result.getCachedTime())
        builder.setUpdateTime(result.getUpdateTime())
        UpdateScheduler.getInstance().schedule(context, builder)
    }

    // Returns the parsed result, the HTTP status, -3 on timeout or -4 on any other failure
    suspend fun postFile(requestType: Byte, list: List<AppInfo>): Int {
        try {
            val httpURLConnection =
                URL(ServerConfig.instance.getQueryUrl(context)).openConnection() as HttpURLConnection
            // Any exception other than a timeout passes through the finally block and reaches the
            // outer catch, which returns -4. That includes an IOException from writeRequest or a
            // parse failure in processPayload.
            try {
                httpURLConnection.doOutput = true
                httpURLConnection.doInput = true
                httpURLConnection.useCaches = false
                // A connect or read timeout raises SocketTimeoutException, and the inner catch
                // turns it into -3.
                httpURLConnection.connectTimeout = 5000
                httpURLConnection.readTimeout = 60000
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty("x-support-upload", "support")
                httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream")
                httpURLConnection.setRequestProperty("User-Agent", "AVE3(" + Build.MANUFACTURER + ";" + Build.MODEL + ")")
                httpURLConnection.connect()
                // Writes the request body after connect(). writeRequest closes the output stream,
                // so nothing more can be written after this call.
                writeRequest(requestType, list, httpURLConnection.outputStream)
                // Any status other than 200 is returned as is, so a 404 reply yields 404. Callers
                // therefore get HTTP codes and parse results in the same Int.
                if (httpURLConnection.responseCode != 200) {
                    val responseCode = httpURLConnection.responseCode
                    return responseCode
                }
                val parsedResult = parseResponse(httpURLConnection.inputStream, httpURLConnection.contentLength, list)
                return parsedResult
            } catch (socketTimeoutException: SocketTimeoutException) {
                return -3
            } finally {
                // Runs on every return path, including the timeout and non-200 cases.
                httpURLConnection.disconnect()
            }
        } catch (e: Exception) {
            return -4
        }
    }

    /**
     * Returns one string offset per entry, or null for a null or empty list. encodeResults turns
     * that null into an empty array, so the permissions vector is always written.
     */
    fun encodeStrings(builder: FileScanner, list: List<String>?): IntArray? {
        if (list == null || list.isEmpty()) {
            return null
        }
        val offsets = IntArray(list.size)
        for (i in offsets.indices) {
            offsets[i] = builder.createString(list[i])
        }
        return offsets
    }

    /**
     * Writes the quaternary and primary preference strings, in that order, as a two-field table; a
     * null or empty value becomes offset 0.
     */
    fun encodeDeviceInfo(builder: FileScanner): Int {
        val instance = SharedPrefs.HOLDER.getInstance(context)
        val quaternary = instance.getQuaternary()
        val primary = instance.getPrimary()
        return TwoFieldTable.build(
            builder,
            if (quaternary.isNullOrEmpty()) 0 else builder.createString(quaternary),
            if (!primary.isNullOrEmpty()) builder.createString(primary) else 0
        )
    }

    /**
     * Returns 0, so the request has no such table, when the tertiary preference is null, empty or
     * not valid Base64. Otherwise the table holds the package name and its version code, the
     * optional secondary string and the decoded bytes. It also holds the device type, the default
     * locale as text such as "en_US", and the time source value divided by 1000.
     */
    fun encodeAppInfo(builder: FileScanner): Int {
        val secret = SharedPrefs.HOLDER.getInstance(context).getTertiary()
        if (secret.isNullOrEmpty()) {
            return 0
        }
        var keyData: ByteArray
        keyData = try {
            Base64.decode(secret, 0)
        } catch (e: IllegalArgumentException) {
            return 0
        }
        val secondary = SharedPrefs.HOLDER.getInstance(context).getSecondary()
        val locale = Locale.getDefault().toString()
        val now = ScanDatabase.TimeSource.get(context).now() / 1000
        val packageName = context.getPackageName()
        return DeviceInfoTable.build(builder,
            builder.createString(packageName),
            PackageSignatures.INSTANCE.getVersionCode(context, packageName),
            if (secondary.isNullOrEmpty()) 0 else builder.createString(secondary),
            builder.createByteVector(keyData),
            DeviceInfo.INSTANCE.getDeviceType(context),
            builder.createString(locale),
            now
        )
    }

    /**
     * With a signature, the key is the package name followed by the hex signature, and the
     * fallback is that same key. Without one, package "a.b" at version 5 with permissions ["X"] is
     * looked up as "a.b5X" and then as "a.b".
     */
    fun findResult(app: AppInfo, map: Map<String, ScanResult>): ScanResult? {
        val fallbackKey: String?
        val key: String?
        if (app.getSignature() != null) {
            val hex = HashUtil.toHex(app.getSignature())
            fallbackKey = app.getPackageName() + hex
            key = fallbackKey
        } else {
            val sb = StringBuilder()
            sb.append(app.getPackageName())
            sb.append(app.getVersionCode())
            val list = app.getPermissions()
            // Without a signature the key joins package name, version code and the first
            // permission name; a null or empty list appends the text "null".
            sb.append(list?.firstOrNull())
            key = sb.toString()

            fallbackKey = app.getPackageName()
        }
        val result = map.get(key)
        if (result == null) {
            return map.get(fallbackKey)
        }
        return result
    }

    fun ignoreFlag(flag: Boolean) {
    }

    // Returns 2 when any matched app has a positive count, otherwise 0
    fun processResults(payload: ScanPayload, list: List<AppInfo>): Int {
        // An empty results map skips the loop entirely, so no app is changed and 0 is returned.
        val hasResults = payload.getResults().isNotEmpty()
        var i = 0
        if (hasResults) {
            for (appInfo in list) {
                val findResult = findResult(appInfo, payload.getResults())
                if (findResult != null) {
                    val url = findResult.getUrl()
                    if (!url.isNullOrEmpty()) {
                        storeEntry(appInfo, findResult)
                    }
                    // The priority is copied for every matched app, whatever its flags.
                    appInfo.setPriority(findResult.getPriority())
                    if (appInfo.getFlags() > 0) {
                        i = 1
                    }
                    // An app with flags <= 0 always takes the result's status and extra flags. An
                    // app with positive flags keeps its current ones unless the result's status is
                    // nonzero.
                    if (appInfo.getFlags() <= 0 || findResult.getStatus().toInt() != 0) {
                        appInfo.setStatus(findResult.getStatus())
                        appInfo.setExtraFlags(findResult.getExtra())
                        if (appInfo.getStatus().toInt() != 0 || appInfo.getExtraFlags().toInt() != 0) {
                            val primaryKey = findResult.getPrimaryKey()
                            if (!primaryKey.isNullOrEmpty()) {
                                appInfo.setLink(payload.getLinks().get(primaryKey))
                            }
                            val secondaryKey = findResult.getSecondaryKey()
                            if (!secondaryKey.isNullOrEmpty()) {
                                // When both keys are set, this lookup runs last, and its value
                                // replaces the link from the primary key even when it is null.
                                appInfo.setLink(payload.getLinks().get(secondaryKey))
                            }
                            val link = appInfo.getLink()
                            val target = if (link != null) link.getTarget() else null
                            if (!target.isNullOrEmpty()) {
                                // The chunk is looked up by the target of whichever link was set
                                // last, including one left from an earlier call.
                                appInfo.setChunk(payload.getChunks().get(target))
                            }
                        } else {
                            // When both status and extra flags are zero, any link and chunk set by
                            // an earlier reply are cleared.
                            appInfo.setLink(null)
                            appInfo.setChunk(null)
                        }
                    }
                }
            }
        }
        if (i != 0) {
            return 2
        }
        return 0
    }

    /**
     * Returns one TriLongTable offset per Settings2 item, with the label omitted when null or
     * empty. It returns null when there are no items, so writeRequest leaves that vector unset.
     */
    fun encodeSignatures(builder: FileScanner): IntArray? {
        val settings = Settings2.HOLDER.get(context)
        val items = settings.getItems()
        if (items == null || items.isEmpty()) {
            return null
        }
        val offsets = IntArray(items.size)
        for (i in items.indices) {
            val item = items[i]
            val label = item.getLabel()
            offsets[i] = TriLongTable.build(
                builder,
                if (label.isNullOrEmpty()) 0 else builder.createString(label),
                item.getVersion().toLong(),
                item.getFlags().toLong()
            )
        }
        return offsets
    }

    /**
     * A null report is ignored; otherwise its name, size and data go to DatabaseUpdater.
     */
    fun reportResult(report: ScanReport?) {
        if (report != null) {
            DatabaseUpdater.instance.download(context, report.getName(), report.getSize(), report.getData())
        }
    }

    /**
     * Returns one TwelveFieldTable offset per app, in list order. Every child string, vector and
     * nested asset table is built before TwelveFieldTable.build starts. Certificate, label and
     * version name are omitted when null or empty, and signature and assets are omitted when null.
     */
    fun encodeResults(builder: FileScanner, list: List<AppInfo>): IntArray {
        val offsets = IntArray(list.size)
        for (i in offsets.indices) {
            val app = list.get(i)
            val nameOffset = builder.createString(app.getPackageName())
            val versionCode = app.getVersionCode().toLong()
            val permissionsOffset = TwelveFieldTable.createIntVectorA(builder, encodeStrings(builder, app.getPermissions()) ?: IntArray(0))
            val certificate = app.getCertificate()
            val certificateOffset = if (certificate.isNullOrEmpty()) 0 else builder.createString(certificate)
            val label = app.getLabel()
            val labelOffset = if (label.isNullOrEmpty()) 0 else builder.createString(label)
            val versionName = app.getVersionName()
            val versionNameOffset = if (versionName.isNullOrEmpty()) 0 else builder.createString(versionName)
            val system = app.isSystem()
            val flags = app.getFlags().toInt()
            val updateTime = app.getUpdateTime()
            val apkSize = app.getApkSize().toLong()
            val signature = app.getSignature()
            val assets = app.getAssets()
            val offset = TwelveFieldTable.build(builder,
                nameOffset,
                versionCode,
                permissionsOffset,
                certificateOffset,
                labelOffset,
                versionNameOffset,
                system,
                flags,
                updateTime,
                apkSize,
                if (signature != null) TwelveFieldTable.createByteVectorA(builder, signature) else 0,
                if (assets != null) TwelveFieldTable.createIntVectorB(builder, encodeLinks(builder, assets)) else 0
            )
            offsets[i] = offset
        }
        return offsets
    }

    /**
     * Hands each sample with a non-empty name to store.uploadSample. When checksum bytes are
     * present, their CRC32 must equal getCrcValue or the sample is skipped. A sample with null
     * checksum bytes is uploaded unchecked, with null passed on.
     */
    fun processSamples(list: ArrayList<SampleItem>?) {
        if (list != null) {
            if (!list.isEmpty()) {
                for (sample in list) {
                    val name = sample.getName()
                    if (!name.isNullOrEmpty()) {
                        val crcBytes = sample.getCrc()
                        if (crcBytes != null) {
                            // Skip samples whose data does not match the expected checksum
                            val crc32 = CRC32()
                            crc32.update(crcBytes)
                            if (crc32.getValue() != sample.getCrcValue()) {
                                continue
                            }
                        }
                        store.uploadSample(name, crcBytes, sample.getContent(), sample.getLabel(), sample.getFlag())
                    }
                }
                return
            }
            return
        }
    }

    /**
     * Builds the complete request in one builder, with 3 as the first field and the request type
     * widened to Int. The results vector is always present, even when the list is empty. After
     * finishing, the serialized bytes go through AveScanner.instance.s, and what it returns is
     * written in the frame.
     */
    fun writeRequest(requestType: Byte, list: List<AppInfo>, stream: OutputStream) {
        val builder = FileScanner()
        val keyBytes = SharedPrefs.HOLDER.getInstance(context).getDecodedBytes()
        // Encoded before ScanRequestTable.build starts, like every other child object, because the
        // builder cannot nest them.
        val signatures = encodeSignatures(builder)
        val request = ScanRequestTable.build(
            builder,
            3,
            encodeAppInfo(builder),
            encodeDeviceInfo(builder),
            if (keyBytes != null) ScanRequestTable.createByteVectorA(builder, keyBytes) else 0,
            requestType.toInt(),
            ScanRequestTable.createIntVectorC(builder, encodeResults(builder, list)),
            if (signatures != null) ScanRequestTable.createIntVectorD(builder, signatures) else 0
        )
        builder.finish(request)
        // sizedByteArray copies only the finished bytes, not the builder's whole backing buffer.
        val serialized = builder.sizedByteArray()
        val encoded = AveScanner.instance.s(serialized)
        // Frame: format byte, payload length, encoded payload
        val dataOutputStream = DataOutputStream(stream)
        dataOutputStream.writeByte(3)
        // writeInt writes four big-endian bytes, so a 1200-byte payload is framed as the leading
        // byte followed by 00 00 04 B0.
        dataOutputStream.writeInt(encoded.size)
        dataOutputStream.write(encoded)
        dataOutputStream.flush()
        // Closing the DataOutputStream also closes the connection's output stream passed in by
        // postFile.
        dataOutputStream.close()
    }

    /**
     * Parses the reply, then applies its parts in a fixed order: ignore flag, config, per-app
     * results, samples and report. Only the value from processResults is returned. A parse
     * exception propagates up to postFile, which turns it into -4.
     */
    fun processPayload(bytes: ByteArray, list: List<AppInfo>): Int {
        val parser = ScanPayload.Parser
        val scannerBuffer = ByteBuffer.wrap(bytes)
        val parse = parser.parse(Document.parse(scannerBuffer))

        ignoreFlag(parse.getIgnoreFlag())
        saveConfig(parse.getConfig())
        val results = processResults(parse, list)
        processSamples(parse.getSamples())
        reportResult(parse.getReport())
        return results
    }

    // Returns 99 when cancelled, otherwise the upload result
    suspend fun scanFiles(list: List<AppInfo>, cancelCheck: (() -> Boolean)?): Int {
        val pending = ArrayList<AppInfo>()
        // Cancellation is checked once before the first app and again after each app. A null
        // cancelCheck leaves cancelled null, so the loop never stops early.
        var cancelled: Boolean? = cancelCheck?.invoke()
        val database = ScanDatabase(context)
        list.let {
            for (app in it) {
                if (cancelled == true) {
                    break
                }
                // Only apps with positive flags are prepared against the database and sent.
                if (app.getFlags() > 0) {
                    AveScanner.instance.prepareEntry(database, app)
                    pending.add(app)
                }
                cancelled = cancelCheck?.invoke()
            }
        }
        // The database is closed before the network call, so it is not held open during the
        // upload.
        database.close()
        // A cancel seen after the last app still returns 99, even though apps were prepared.
        if (cancelled == true) {
            return 99
        } else if (pending.isEmpty()) {
            return 0
        } else {
            // Sends request type 10 for the pending apps. A result of 2 is reported as 0, so 0
            // covers both an empty batch and a parsed reply. HTTP statuses, -3 and -4 pass through
            // unchanged.
            val i = postFile(10, pending)
            if (i == 2) {
                return 0
            }
            return i
        }
    }
}
