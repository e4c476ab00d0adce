/*
 * Gathers device and network identifiers as strings or small JSON texts. Each one is read either
 * by a local reader or by binding a system or vendor service, found from resolved decoded strings,
 * and waiting for its binder. getInfoByKey sends a lowercased key to one reader. InfoTask merges
 * the result of getImei (or, when that is empty, getInfoByKey with the configured package name)
 * with getOaid into one object, and loadInfo hands that to ValueCache behind two switches. Most
 * single-value readers keep their result in static fields, so the first attempt decides what later
 * calls see, even when it failed and stored empty. Blocking reads refuse the main thread.
 */
package cn.jiguang.devinfo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import cn.jiguang.cache.ValueCache;
import cn.jiguang.carrier.CarrierReader;
import cn.jiguang.common.DeviceInfo;
import cn.jiguang.common.SdkConfig.ConfigHolder;
import cn.jiguang.gsm.GsmConnection;
import cn.jiguang.gsm.GsmParser;
import cn.jiguang.identity.BinderQueueConnection;
import cn.jiguang.identity.IdentityProxy;
import cn.jiguang.imsi.ImsiConnection;
import cn.jiguang.imsi.ImsiParser;
import cn.jiguang.ipc.ServiceBinderConnection;
import cn.jiguang.ipc.ServiceProxy;
import cn.jiguang.log.Logger;
import cn.jiguang.mac.ChannelChecker;
import cn.jiguang.mac.MacReader;
import cn.jiguang.oaid.OaidFetcher;
import cn.jiguang.oaidlegacy.LegacyOaidFetcher;
import cn.jiguang.oaidservice.OaidConnection;
import cn.jiguang.oaidservice.OaidParser;
import cn.jiguang.phone.PhoneInfoReader;
import cn.jiguang.provider.ProviderReader;
import cn.jiguang.provider2.ProviderValues;
import cn.jiguang.remote.BinderWaitConnection;
import cn.jiguang.remote.RemoteProxy;
import cn.jiguang.switches.SwitchManager;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field and method here is static, so the stored values are shared by all callers in the
 * process and by InfoTask.
 */
public class DeviceIds {

    /**
     * Last combined JSON kept by loadInfo or setCachedInfo; stays null until one of them stores a
     * value.
     */
    public static JSONObject cachedInfo = null;
    /**
     * Stored result for getOaid: null means no read yet, empty means a read found nothing or
     * failed; nothing in this class sets it back to null.
     */
    public static String cachedOaid = null;
    /**
     * Stored result for readSerialFromService with the same null and empty meaning; it turns empty
     * before the bind starts, so a failed bind is not retried.
     */
    public static String cachedSerialId = null;
    /**
     * Stored result for readImsiFromService; like the serial value it turns empty just before
     * binding.
     */
    public static String cachedImsi = null;
    /**
     * Stored result for readSettingsFromService; it turns empty before binding, so only the first
     * attempt binds.
     */
    public static String cachedImei = null;
    /**
     * Stored result for readActionService, with the same early-empty rule as the other service
     * readers.
     */
    public static String cachedAndroidId = null;
    /**
     * Stored result for readComponentService; it turns empty before any service name is resolved.
     */
    public static String cachedOpenId = null;
    /**
     * Stored results for the three MAC getters, each filled once by MacReader and turned empty
     * when the read gives nothing.
     */
    public static String cachedNetworkMac = null;
    public static String cachedWifiMac = null;
    public static String cachedBluetoothMac = null;

    /**
     * Passes straight to getInfoByKey; InfoTask calls it with ConfigHolder.packageName as the key
     * when the getImei path gives nothing.
     */
    public static String queryDeviceInfo(Context context, String action) {
        return getInfoByKey(context, action);
    }

    public static JSONObject getCachedInfo() {
        return cachedInfo;
    }

    /**
     * Returns the combined JSON only when switches 1008 and 1900 are both enabled and
     * ValueCache.load yields a JSONObject, which is then also stored in cachedInfo. In every other
     * case, including any Throwable, it returns null. The anonymous loader gives ValueCache three
     * hooks: read the in-memory value, store a new value, and fetch a fresh one through InfoTask.
     */
    public static JSONObject loadInfo(final Context context) {
        try {

            if (SwitchManager.getInstance().isEnabled(1008) && SwitchManager.getInstance().isEnabled(1900)) {

                Object cached = ValueCache.load(context, 1900, new ValueCache.Loader() {
                    @Override
                    public Object getCached() {
                        // Offers the in-memory value only when it is set and its text differs from
                        // a decoded marker string, so an object whose text equals the marker
                        // counts as absent.
                        return getCachedInfo() != null &&
                                !getCachedInfo().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                ? getCachedInfo()
                                : null;
                    }

                    @Override
                    public void setCached(Object value) {
                        // Only JSONObject values are kept; any other type handed to this hook is
                        // dropped without a log.
                        if (value instanceof JSONObject) {
                            setCachedInfo((JSONObject) value);
                        }

                    }

                    // Collects the ids on a background task, waiting at most two seconds
                    @Override
                    public Object fetch() {
                        try {
                            // Wrapping InfoTask in a FutureTask lets the wait below be bounded.
                            // The task is not cancelled when the wait gives up.
                            FutureTask task = new FutureTask(new InfoTask(context));
                            DeviceInfo.runTask(task);
                            // A timeout after two seconds, an interruption or a failure of the
                            // task throws here and is swallowed below, so fetch returns null.
                            JSONObject result = (JSONObject) task.get(2L, TimeUnit.SECONDS);
                            Logger.debug(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                            // A result whose text equals the decoded marker is treated as no
                            // result. A null result throws on toString and also ends as null
                            // through the catch.
                            return result.toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    ? null
                                    : result;
                        } catch (Throwable ignored) {

                        }
                        return null;
                    }
                });
                // Anything else from the cache, null included, falls through to the final return
                // of null.
                if (cached instanceof JSONObject) {
                    cachedInfo = (JSONObject) cached;
                    return cachedInfo;
                }
            }

        } catch (Throwable th) {

            // Failures from the switch checks or from the cache are logged with their message, and
            // the method then returns null.
            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
        }
        return null;
    }

    /**
     * Stores the value and returns it unchanged; the loader's setCached hook calls it with each
     * JSONObject it receives.
     */
    public static JSONObject setCachedInfo(JSONObject info) {
        cachedInfo = info;
        return info;
    }

    /**
     * Reads the id once per process through readOaidFromService and afterwards returns the stored
     * value. Empty and failed reads are stored as empty. readOaidFromService returns empty on the
     * main thread, so a first call made there fixes the result at empty for every later call.
     */
    public static String getOaid(Context context) {
        try {
            if (cachedOaid == null) {
                cachedOaid = readOaidFromService(context);
                if (TextUtils.isEmpty(cachedOaid)) {
                    cachedOaid = "";
                }
            }
        } catch (Throwable th) {
            cachedOaid = "";

            // After a failure the stored value is empty rather than null, so no further read is
            // attempted.
            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
        }
        return cachedOaid;
    }

    // Picks the reader whose key matches the lowercased argument; readers block, so the main thread is refused
    public static String getInfoByKey(Context context, String packageName) {
        try {
            if (isMainThread()) {

                Logger.warn(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return "";
            }
            // Holder for the branches that return a single field. Each of those branches returns
            // empty, rather than a JSON with an empty value, when its reader gives nothing.
            JSONObject json = new JSONObject();
            // Keys come from resolving decoded strings, and an empty resolved key disables its
            // branch. The argument is lowercased before comparing, so a key with upper-case
            // letters can never match. Example: the argument "Ab" becomes "ab" and matches only a
            // key that resolved to "ab".
            String key1 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key2 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null argument throws on toLowerCase here and ends in the outer catch, which
            // returns empty.
            if ((
                    !TextUtils.isEmpty(key1) &&
                    packageName.toLowerCase().equals(key1))
                    || (
                    !TextUtils.isEmpty(key2) &&
                    packageName.toLowerCase().equals(key2))) {
                // Because readSerialFromService keeps its result, a repeated key returns the
                // stored serial, or empty after a failed first bind, without binding again.
                String info = readSerialFromService(context);
                if (TextUtils.isEmpty(info)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                return json.toString();
            }
            // Branches are tried top to bottom and the first match wins, so a value that two keys
            // share only ever reaches the earlier branch.
            String key3 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key4 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if ((
                    !TextUtils.isEmpty(key3) &&
                    packageName.toLowerCase().equals(key3))
                    || (
                    !TextUtils.isEmpty(key4) &&
                    packageName.toLowerCase().equals(key4))) {
                // The carrier reader's text is returned as it comes, without the shared JSON
                // wrapper.
                return getCarrierInfo(context);
            }
            String key5 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (
                    !TextUtils.isEmpty(key5) &&
                    packageName.toLowerCase().equals(key5)) {
                // Returns the provider JSON as built, which is an empty JSON object rather than an
                // empty string when no field had a value.
                return getSimInfoJson(context);
            }
            String key6 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (
                    !TextUtils.isEmpty(key6) &&
                    packageName.toLowerCase().equals(key6)) {
                // Service read through readActionService, wrapped as a single field unless it is
                // empty.
                String id = readActionService(context);
                if (TextUtils.isEmpty(id)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                return json.toString();
            }
            String key7 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (
                    !TextUtils.isEmpty(key7) &&
                    packageName.toLowerCase().equals(key7)) {
                // Reads through readSettingsFromService and wraps the value as a single field.
                String imei = readSettingsFromService(context);
                if (TextUtils.isEmpty(imei)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                return json.toString();
            }
            String key8 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key9 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if ((
                    !TextUtils.isEmpty(key8) &&
                    packageName.toLowerCase().equals(key8))
                    || (
                    !TextUtils.isEmpty(key9) &&
                    packageName.toLowerCase().equals(key9))) {
                // Like the provider branch, this returns the reader's JSON as built, empty object
                // included.
                return getPhoneInfoJson(context);
            }
            String key10 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (
                    !TextUtils.isEmpty(key10) &&
                    packageName.toLowerCase().equals(key10)) {
                // Returns the build JSON without the empty-string check that the single-value
                // branches apply.
                return getBuildInfoJson(context);
            }
            String key11 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key12 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if ((
                    !TextUtils.isEmpty(key11) &&
                    packageName.toLowerCase().equals(key11))
                    || (
                    !TextUtils.isEmpty(key12) &&
                    packageName.toLowerCase().equals(key12))) {
                // Reads through readImsiFromService, whose stored result makes repeat calls cheap.
                String imsi = readImsiFromService(context);
                if (TextUtils.isEmpty(imsi)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imsi);
                return json.toString();
            }
            String key13 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (
                    !TextUtils.isEmpty(key13) &&
                    packageName.toLowerCase().equals(key13)) {
                // Reads through readComponentService and wraps the value as a single field.
                String str = readComponentService(context);
                if (TextUtils.isEmpty(str)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                return json.toString();
            }
            String key14 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (
                    !TextUtils.isEmpty(key14) &&
                    packageName.toLowerCase().equals(key14)) {
                // First call reads through MacReader; later calls return the stored value.
                String mac = getNetworkMac(context);
                if (TextUtils.isEmpty(mac)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mac);
                return json.toString();
            }
            String key15 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This branch also fires with no key match whenever ChannelChecker.isPrimary() returns
            // true. In that case every key not taken above ends here, and the bluetooth branch
            // below is never reached.
            if ((
                    !TextUtils.isEmpty(key15) &&
                    packageName.toLowerCase().equals(key15))
                    || ChannelChecker.isPrimary()) {
                String wifiMac = getWifiMac(context);
                if (TextUtils.isEmpty(wifiMac)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wifiMac);
                return json.toString();
            }
            String key16 = DeviceInfo.resolveString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Likewise fires for any key not taken above whenever ChannelChecker.isSecondary()
            // returns true.
            if ((
                    !TextUtils.isEmpty(key16) &&
                    packageName.toLowerCase().equals(key16))
                    || ChannelChecker.isSecondary()) {
                String bleMac = getBluetoothMac(context);
                if (TextUtils.isEmpty(bleMac)) {
                    return "";
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bleMac);
                return json.toString();
            }

            // No branch matched: the argument is logged and the method falls through to return
            // empty.
            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        } catch (Throwable tr) {

            // Any Throwable from the branches ends here, including JSON errors, a null argument
            // and failures that readers such as the carrier or provider readers let through. The
            // result is empty.
            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
        }
        return "";
    }

    /**
     * Reports whether a class named by a resolved decoded string can be loaded. Any failure to
     * resolve or load is logged and yields false.
     */
    public static boolean canLoadImeiClass() {
        try {
            Class cls = Class.forName(
                    DeviceInfo.resolveString(
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            Logger.debug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cls.getName());
            return true;
        } catch (Throwable th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th);
            return false;
        }
    }

    /**
     * Used by InfoTask, which parses the returned text as a JSON object.
     */
    public static String getImeiValue(Context context) {
        return getImei(context);
    }

    /**
     * Compares the main looper's thread id with the current thread's id. If that lookup throws, it
     * answers true, so callers refuse the work rather than risk blocking.
     */
    public static boolean isMainThread() {
        boolean z = true;
        try {
            long id = Looper.getMainLooper().getThread().getId();
            if (id != Thread.currentThread().getId()) {
                z = false;
            }
            return z;
        } catch (Throwable th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
            return true;
        }
    }

    // Tries the first fetcher and falls back to the second when its class or call fails
    public static String getImeiViaReflection(Context context) {
        String imei = "";
        try {
            // A missing class throws before the first fetcher is built and moves straight to the
            // fallback.
            Class.forName(
                    DeviceInfo.resolveString(
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            // In the worst case the method waits about four seconds: two for each of the two
            // bounded tasks.
            FutureTask task = new FutureTask(new OaidFetcher(context));
            DeviceInfo.runTask(task);
            // A timeout, a failure inside the fetcher or a non-String result all land in the catch
            // and try the fallback. A null result is returned as it is.
            return (String) task.get(2L, TimeUnit.SECONDS);
        } catch (Throwable tr1) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tr1);
            try {
                Class.forName(
                        DeviceInfo.resolveString(
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The fallback uses the same class presence check and the same two-second bound
                // with the other fetcher.
                FutureTask task2 = new FutureTask(new LegacyOaidFetcher(context));
                DeviceInfo.runTask(task2);
                return (String) task2.get(2L, TimeUnit.SECONDS);
            } catch (Throwable tr2) {

                Logger.warn(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tr2);
                // Both attempts failed, so the empty initial value is returned.
                return imei;
            }
        }
    }

    /**
     * Refuses the main thread, then tries the reflective path only when canLoadImeiClass succeeds,
     * turning a null or empty result into empty. Nothing is stored, so each call repeats the class
     * checks and up to two bounded waits.
     */
    public static String getImei(Context context) {
        String str = "";
        if (isMainThread()) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return str;
        }
        if (canLoadImeiClass()) {
            str = getImeiViaReflection(context);
            if (!TextUtils.isEmpty(str)) {
                return str;
            }

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Binds the service named by a resolved action and package, waits for its binder and reads the
     * id through OaidParser, unbinding once the bind has succeeded. Each failure path returns
     * empty; a null id from the parser is passed back unchanged for getOaid to normalise.
     */
    public static String readOaidFromService(Context context) {
        if (isMainThread()) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            String serviceClass = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both resolved strings must be non-empty, or no bind is attempted.
            if (TextUtils.isEmpty(serviceClass)) {
                return "";
            }
            Intent intent = new Intent(serviceClass);
            String pkg = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(pkg)) {
                return "";
            }
            intent.setPackage(pkg);
            OaidConnection conn = new OaidConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
            // running.
            if (context.bindService(intent, conn, 1)) {
                try {
                    // Checked once, before waiting. If the connection has already recorded a
                    // disconnect, the method returns empty without taking from the queue.
                    if (conn.disconnected) {

                        Logger.warn(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return "";
                    }
                    // Waits on the connection's queue for the binder with no timeout of its own,
                    // which is why the main thread is refused above.
                    IBinder binder = (IBinder) conn.binderQueue.take();
                    String oaid = new OaidParser(binder).readId();
                    Logger.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
                    return oaid;
                } catch (Throwable tr) {

                    Logger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
                    return "";
                } finally {
                    // Runs on success and on failure alike, releasing the binding made above.
                    context.unbindService(conn);
                }
            } else {

                Logger.warn(
                        StringDecoder.decode(new byte[]{
                                -113, -106, -114, -105, -86, -126, -93, -128
                        }, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return "";
            }
        } catch (Throwable th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.toString());
            return "";
        }
    }

    /**
     * Same bind, wait and read steps as readOaidFromService, here with GsmConnection and
     * GsmParser, plus a stored result. A stored value, empty included, is returned without
     * binding. A null context returns empty without touching the stored value.
     */
    public static String readSerialFromService(Context context) {
        if (context == null) {
            return "";
        }
        try {
            if (cachedSerialId != null) {
                return cachedSerialId;
            }
            String servicePackage = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(servicePackage)) {
                return "";
            }
            // Set to empty before binding, so if the bind or read fails the next call returns
            // empty instead of retrying. An empty package above leaves the stored value null, so
            // that case is retried.
            cachedSerialId = "";
            String serviceClass = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(serviceClass)) {
                return "";
            }
            Intent intent = new Intent(serviceClass);
            intent.setPackage(servicePackage);
            GsmConnection conn = new GsmConnection();
            boolean isBound = context.bindService(intent, conn, 1);
            if (isBound) {
                try {
                    IBinder binder = (IBinder) conn.binderQueue.take();
                    String serial = new GsmParser(binder).readId();
                    Logger.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + serial);
                    cachedSerialId = serial;
                    return serial;
                } catch (Throwable tr) {

                    Logger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
                    return "";
                } finally {
                    if (isBound) {
                        context.unbindService(conn);
                    }
                }
            } else {

                Logger.warn(
                        StringDecoder.decode(new byte[]{
                                94, -94, 95, -93, 123, -74, 114, -76
                        }, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return "";
            }
        } catch (Throwable th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.toString());
            return "";
        }
    }

    /**
     * Stores its result like readSerialFromService, but has no null-context check. The outer catch
     * takes only Exception, so an Error raised outside the inner block reaches the caller.
     */
    public static String readImsiFromService(Context context) {
        try {
            if (cachedImsi != null) {
                return cachedImsi;
            }
            String pkg = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(pkg)) {
                return "";
            }
            // Same early empty value: one failed bind or read fixes the IMSI result at empty.
            cachedImsi = "";
            String clsName = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(clsName)) {
                return "";
            }
            Intent intent = new Intent(clsName);
            intent.setPackage(pkg);
            ImsiConnection conn = new ImsiConnection();
            boolean isBound = context.bindService(intent, conn, 1);
            if (isBound) {
                try {
                    // Waits without a timeout until the connection supplies the binder.
                    IBinder binder = (IBinder) conn.binderQueue.take();
                    String imsi = new ImsiParser(binder).readId();
                    Logger.debug(
                            StringDecoder.decode(new byte[]{
                                    -56, -41, -55, -42, -19, -61, -28, -63
                            }, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + imsi);
                    cachedImsi = imsi;
                    return imsi;
                } catch (Throwable tr) {

                    Logger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
                    return "";
                } finally {
                    if (isBound) {
                        context.unbindService(conn);
                    }
                }
            } else {

                Logger.warn(
                        StringDecoder.decode(new byte[]{
                                -95, 64, -96, 65, -124, 84, -115, 86
                        }, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return "";
            }
        } catch (Exception e) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
            return "";
        }
    }

    /**
     * Runs the provider reader's three queries and puts each non-empty answer under its own key,
     * so a reader with no answers gives an empty JSON object. Only JSONException is caught here;
     * other reader failures propagate to getInfoByKey.
     */
    public static String getBuildInfoJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            ProviderReader reader = new ProviderReader(context);
            String result1 = reader.query();
            String result2 = reader.queryByPackageAlt();
            String result3 = reader.queryByPackage();

            if (!TextUtils.isEmpty(result1)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result1);
            }
            if (!TextUtils.isEmpty(result2)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result2);
            }
            if (!TextUtils.isEmpty(result3)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result3);
            }
        } catch (JSONException th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
        }
        return json.toString();
    }

    /**
     * Binds an explicit component named by package plus class, instead of an action plus package,
     * then reads through RemoteProxy with the context. The result is kept in cachedImei under the
     * same early-empty rule.
     */
    public static String readSettingsFromService(Context context) {
        try {
            if (cachedImei != null) {
                return cachedImei;
            }
            String componentPkg = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(componentPkg)) {
                return "";
            }
            // From here on a failure leaves empty stored and later calls skip the bind.
            cachedImei = "";
            String cls = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(cls)) {
                return "";
            }
            Intent intent = new Intent();
            // setClassName fixes both package and class, so only that one component can receive
            // the bind.
            intent.setClassName(componentPkg, cls);
            BinderWaitConnection conn = new BinderWaitConnection();
            boolean isBound = context.bindService(intent, conn, 1);
            if (isBound) {
                try {
                    IBinder binder = (IBinder) conn.binderQueue.take();
                    RemoteProxy proxy = new RemoteProxy(binder);
                    String remoteResult = proxy.queryRemote(context);
                    Logger.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteResult);
                    cachedImei = remoteResult;
                    return remoteResult;
                } catch (Throwable tr) {

                    Logger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
                    return "";
                } finally {
                    if (isBound) {
                        context.unbindService(conn);
                    }
                }
            } else {

                Logger.warn(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return "";
            }
        } catch (Exception e) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
            return "";
        }
    }

    /**
     * Same shape as getBuildInfoJson, using PhoneInfoReader's three reads; a read that comes back
     * empty leaves its field out.
     */
    public static String getPhoneInfoJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            PhoneInfoReader reader = new PhoneInfoReader(context);
            String result1 = reader.readPrimary();
            String result2 = reader.readSecondary();
            String result3 = reader.readTertiary();

            if (!TextUtils.isEmpty(result1)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result1);
            }
            if (!TextUtils.isEmpty(result2)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result2);
            }
            if (!TextUtils.isEmpty(result3)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result3);
            }
        } catch (JSONException th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
        }
        return json.toString();
    }

    /**
     * Binds by action and package and reads through IdentityProxy with the context, keeping the
     * result in cachedAndroidId under the early-empty rule.
     */
    public static String readActionService(Context context) {
        try {
            if (cachedAndroidId != null) {
                return cachedAndroidId;
            }
            String servicePackage = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(servicePackage)) {
                return "";
            }
            cachedAndroidId = "";
            String serviceAction = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(serviceAction)) {
                return "";
            }
            // The intent is built with one resolved action and later given action2.
            Intent intent = new Intent(serviceAction);
            intent.setPackage(servicePackage);
            String action2 = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(action2)) {
                return "";
            }
            // setAction replaces the action given to the constructor, so the bound intent carries
            // action2. The earlier action string only has to be non-empty for the call to get
            // here.
            intent.setAction(action2);
            BinderQueueConnection conn = new BinderQueueConnection();
            boolean isBound = context.bindService(intent, conn, 1);
            if (isBound) {
                try {
                    IBinder binder = (IBinder) conn.binderQueue.take();
                    IdentityProxy proxy = new IdentityProxy(binder);
                    String identity = proxy.queryIdentity(context);
                    Logger.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + identity);
                    cachedAndroidId = identity;
                    return identity;
                } catch (Throwable tr) {

                    Logger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
                    return "";
                } finally {
                    if (isBound) {
                        context.unbindService(conn);
                    }
                }
            } else {

                Logger.warn(
                        StringDecoder.decode(new byte[]{
                                -90, 98, -89, 99, -125, 118, -118, 116
                        }, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return "";
            }
        } catch (Exception e) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
            return "";
        }
    }

    /**
     * Sets the provider's key before reading its three values, then builds the JSON like
     * getBuildInfoJson.
     */
    public static String getSimInfoJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            ProviderValues provider = new ProviderValues(context);
            provider.setKey("");
            String result1 = provider.getValueI();
            String result2 = provider.getValueJ();
            String result3 = provider.getValueK();
            if (!TextUtils.isEmpty(result1)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result1);
            }
            if (!TextUtils.isEmpty(result2)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result2);
            }
            if (!TextUtils.isEmpty(result3)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result3);
            }
        } catch (JSONException th) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
        }
        return json.toString();
    }

    /**
     * The stored value turns empty first, before any name is resolved, so even an empty resolved
     * name stops later retries. A failed bind returns empty without a log.
     */
    public static String readComponentService(Context context) {
        String result = "";
        if (context == null) {
            return result;
        }
        try {
            if (cachedOpenId != null) {
                return cachedOpenId;
            }
            cachedOpenId = result;
            String serviceAction = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(serviceAction)) {
                return result;
            }
            Intent intent = new Intent(serviceAction);
            String servicePackage = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(servicePackage)) {
                return result;
            }
            String serviceClass = DeviceInfo.resolveString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(serviceClass)) {
                return result;
            }
            ComponentName component = new ComponentName(servicePackage, serviceClass);
            // Copies the action intent and pins it to an explicit component, so the bind targets
            // exactly that package and class.
            Intent explicitIntent = new Intent(intent);
            explicitIntent.setComponent(component);
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ServiceBinderConnection conn = new ServiceBinderConnection();
            boolean isBound = context.bindService(explicitIntent, conn, 1);
            if (isBound) {
                try {
                    IBinder binder = (IBinder) conn.binderQueue.take();
                    ServiceProxy proxy = new ServiceProxy(binder);
                    // The value read through ServiceProxy.fetchVersion becomes the stored result.
                    String version = proxy.fetchVersion();
                    Logger.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + version);
                    cachedOpenId = version;
                    return version;
                } catch (Throwable tr) {

                    Logger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tr.getMessage());
                    return result;
                } finally {
                    if (isBound) {
                        Logger.info(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Logged and unbound on success and failure alike once the bind has
                        // succeeded.
                        context.unbindService(conn);
                    }
                }
            } else {
                return result;
            }
        } catch (Exception e) {

            Logger.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
            return result;
        }
    }

    /**
     * Passes through to CarrierReader with no stored value; anything it throws reaches the caller.
     */
    public static String getCarrierInfo(Context context) {
        return CarrierReader.read(context);
    }

    /**
     * Reads once through MacReader and stores empty when the answer is null or empty; later calls
     * return the stored value.
     */
    public static String getNetworkMac(Context context) {
        if (cachedNetworkMac == null) {
            MacReader reader = new MacReader(context);
            cachedNetworkMac = reader.read();
            if (TextUtils.isEmpty(cachedNetworkMac)) {
                cachedNetworkMac = "";
            }
        }
        return cachedNetworkMac;
    }

    /**
     * Same read-once pattern with its own field, cachedWifiMac, using the same MacReader.read()
     * call.
     */
    public static String getWifiMac(Context context) {
        if (cachedWifiMac == null) {
            MacReader reader = new MacReader(context);
            cachedWifiMac = reader.read();
            if (TextUtils.isEmpty(cachedWifiMac)) {
                cachedWifiMac = "";
            }
        }
        return cachedWifiMac;
    }

    /**
     * Same read-once pattern, stored in cachedBluetoothMac.
     */
    public static String getBluetoothMac(Context context) {
        if (cachedBluetoothMac == null) {
            MacReader reader = new MacReader(context);
            cachedBluetoothMac = reader.read();
            if (TextUtils.isEmpty(cachedBluetoothMac)) {
                cachedBluetoothMac = "";
            }
        }
        return cachedBluetoothMac;
    }

    /**
     * Callable that loadInfo's fetch wraps in a FutureTask and hands to DeviceInfo.runTask,
     * keeping the context it needs for the reads.
     */
    public static class InfoTask implements Callable {
        public Context context;

        public InfoTask(Context context) {
            this.context = context;
        }

        /**
         * Starts from getImeiValue's text parsed as a JSON object. When that text is empty, it
         * falls back to getInfoByKey with ConfigHolder.packageName as the key, then adds the OAID
         * when one is found. Any Throwable, such as text that does not parse, stops the build and
         * returns the object as it stood, possibly the initial empty one without the OAID.
         */
        public JSONObject buildInfo() {
            JSONObject json = new JSONObject();
            try {
                String info = getImeiValue(this.context);

                Logger.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + info);
                if (!TextUtils.isEmpty(info)) {
                    json = new JSONObject(info);
                } else {
                    // The fallback only runs when a package name is configured; otherwise the
                    // object stays empty before the OAID step.
                    String pkg = ConfigHolder.packageName;
                    if (!TextUtils.isEmpty(pkg)) {

                        Logger.debug(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String data = queryDeviceInfo(this.context, pkg);
                        if (!TextUtils.isEmpty(data)) {
                            json = new JSONObject(data);
                        }
                    }
                }
                // getOaid keeps its result, so after the first task this adds the same value
                // without another bind.
                String oaid = getOaid(this.context);
                if (!TextUtils.isEmpty(oaid)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                }
            } catch (Throwable th) {

            }
            return json;
        }

        @Override
        public Object call() {
            // The FutureTask's result is therefore the JSONObject that fetch casts and checks.
            return buildInfo();
        }
    }
}
