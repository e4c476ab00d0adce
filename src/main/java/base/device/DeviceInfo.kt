/*
 * Builds a string map of client and device attributes for outgoing parameters. It covers a
 * persisted random client id, product and channel ids from AppContextHolder, the version code, a
 * language_country locale, the package name, screen size and density, a local time stamp and the
 * time-zone offset. A singleton from getInstance holds the package and screen fields, which
 * buildParamMap fills on its first call and reuses afterwards. The client id lives in the
 * companion field cachedUuid, loaded from PrefsStore or generated and stored back under the same
 * key, so later calls return the same value.
 */
package base.device

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import sdk.core.AppContextHolder
import base.device.DeviceInfo.DeviceParam.*
import app.prefs3.PrefsStore
import app.util2.AppInfoCache
import app.util2.FileHasher
import app.util2.HexUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class DeviceInfo : Runnable {
    /**
     * The screen fields stay 0 and packageName stays empty until the first buildParamMap pass
     * reads them, and they are not refreshed after that.
     */
    var screenWidth = 0
    var screenHeight = 0
    var screenDpi = 0
    var packageName = ""



    /**
     * These constants only select branches in buildParamMap; the map keys written there are
     * separate camelCase strings.
     */
    enum class DeviceParam {
        client_id, android_id, product_id, channel_id, version_code, version_name, mode, manufacturer, sdk, os, network, country_code, locale, sigHash, pkg, width, height, densityDpi, installSource, network_int, locale_time, locale_zone
    }


    /**
     * Refreshes AppInfoCache only when its cached code is zero or negative, then returns whatever
     * it holds, so a failed refresh still yields a value such as "0".
     */
    fun getVersionCode(context: Context): String {
        var versionCode = AppInfoCache.versionCode
        if (versionCode <= 0) {
            AppInfoCache.refresh(context, null)
            versionCode = AppInfoCache.versionCode
        }
        return "$versionCode"
    }


    fun buildParamMap(context: Context): Map<String, String?> {
        // Only these twelve parameters go into the map, and the other DeviceParam constants are
        // never requested here.
        val paramArray = arrayOf<DeviceParam?>(
            client_id,
            product_id,
            channel_id,
            version_code,
            version_name,
            locale,
            pkg,
            width,
            height,
            densityDpi,
            locale_time,
            locale_zone
        )

        val paramMap = HashMap<String, String?>()
        val contextApp = context.applicationContext

        // An empty packageName marks the first call, so the package lookup and display metrics run
        // once per instance.
        if (TextUtils.isEmpty(packageName)) {
            val packageManager = context.packageManager
            val packageNameStr = context.packageName
            packageName = packageNameStr
            try {
                // A failing package lookup throws here, and the exception is swallowed, so the
                // display metrics below are still read.
                val pi = packageManager.getPackageInfo(packageNameStr, PackageManager.GET_SIGNATURES)
                val signatures = pi?.signatures
                if (signatures != null && signatures.size > 0) {
                    val sig = signatures.get(0).toByteArray()
                    if (sig != null && sig.size != 0) {
                        val digest = FileHasher.digest("MD5", sig)
                        HexUtils.toHex(digest)
                    }
                }
            } catch (ignored: Exception) {

            }
            // Metrics come from the default display at the moment of the first call, so later
            // rotation or resolution changes are not reflected.
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            screenWidth = dm.widthPixels
            screenHeight = dm.heightPixels
            screenDpi = dm.densityDpi
        }
        // 构建字典
        for (key in paramArray) {
            when (key) {
                client_id -> {
                    // The persisted id is read only when the in-memory copy is empty, and a second
                    // empty check creates and saves a new UUID, so an id exists after this block.
                    if (TextUtils.isEmpty(Companion.cachedUuid)) {
                        val cachedUuid = PrefsStore.getString("sysCacheMap_uuid", "")
                        Companion.cachedUuid = cachedUuid
                    }
                    if (TextUtils.isEmpty(Companion.cachedUuid)) {
                        Companion.cachedUuid = UUID.randomUUID().toString()
                        PrefsStore.putString("sysCacheMap_uuid", Companion.cachedUuid)
                    }
                    paramMap.put("clientId", Companion.cachedUuid)
                }

                product_id -> {
                    paramMap.put("pid", AppContextHolder.getProductId().toString())
                }

                channel_id -> {
                    paramMap.put("channelId", AppContextHolder.getChannelId3())
                }

                version_code -> {
                    paramMap.put("versionCode", getVersionCode(contextApp))
                }

                version_name -> {
                    paramMap.put("versionName", getVersionCode(contextApp))
                }

                locale -> {
                    // Joins language and country with an underscore in lowercase: en and US give
                    // "en_us", and an empty country gives "en_".
                    val locale = Locale.getDefault()
                    var country = ""
                    if (locale != null) {
                        country = (locale.getLanguage() + "_" + locale.getCountry())
                            .lowercase(Locale.ROOT)
                    }
                    paramMap.put("local", country)
                }

                pkg -> paramMap.put("packageName", packageName)
                width -> paramMap.put("screenWidth", screenWidth.toString())
                height -> paramMap.put("screenHeight", screenHeight.toString())
                densityDpi -> paramMap.put("screenDpi", screenDpi.toString())
                locale_time -> {
                    val date = Calendar.getInstance().time
                    // The format uses ASCII digits and the default timezone, e.g. "20240105093000"
                    // for 09:30:00.
                    val df = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                    val formattedTime = df.format(date)
                    paramMap.put("localeTime", formattedTime)
                }

                // rawOffset ignores daylight saving. UTC+05:30 gives 19800000 ms, converted to
                // "330" minutes, and UTC-08:00 gives "-480".
                locale_zone -> paramMap.put(
                    "localeZone",
                    TimeUnit.MINUTES.convert(
                        Calendar.getInstance().getTimeZone().rawOffset.toLong(),
                        TimeUnit.MILLISECONDS
                    ).toString()
                )

                else -> paramMap.put("default", "")
            }
        }
        // Each call returns a new HashMap, and only the UUID and the screen and package fields
        // persist between calls.
        return paramMap
    }

    override fun run() {
    }

    companion object {
        /**
         * Volatile lets the double-checked lock in getInstance publish a fully built instance to
         * other threads.
         */
        @Volatile
        @JvmField
        var instance: DeviceInfo? = null

        /**
         * Shared by all instances; it starts empty, so the first client_id lookup goes to
         * PrefsStore.
         */
        @JvmField
        var cachedUuid: String? = ""

        fun getInstance(): DeviceInfo {
            // The null check is repeated inside the lock, so concurrent first calls share one
            // instance.
            if (instance == null) {
                synchronized(DeviceInfo::class.java) {
                    if (instance == null) {
                        instance = DeviceInfo()
                    }
                }
            }
            return instance!!
        }
    }

}
