/*
 * Builds signed HTTP requests for a VIP purchase service and parses the JSON replies into goods
 * groups, orders, cycle dates, tokens and limit codes. Most request methods read the account id
 * and session token from AppConfigHolder's config, put them with a millisecond timestamp into a
 * parameter map, sign that map with signMap, and pass a URL from getBaseUrl, a body writer and a
 * response provider to ApiRequester.request. The parse methods are reached through the static
 * access wrappers. Three of them (parseOrderResponse, parseToken and parseLimit) rebuild the
 * signed fields from the reply, sort them and check the reply's signature with MapUtils.verify,
 * returning null when the check fails. Every request method rethrows any throwable unchecked
 * through sneakyThrow, and the static goodsGroups list is shared state that this class only stores
 * and hands out.
 */
package app.device.info;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.feature.api.ScreenConfig;
import ad.loader.impl.StringDecoder;
import app.core.AppConfigHolder;
import app.core.main.config.DeviceState;
import app.config.AppConfig;
import app.net.http.ListHolder;
import app.net.http.MapUtils;
import app.net.http.ApiRequester;
import app.net.http.HttpClientHolder;
import app.pay.DebugConfig;
import app.pay.VipPrefs;

import sdk.core.AppContextHolder;
import sdk.ipc.prefs.StoreInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;
import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class VipDataClient {

    /**
     * Compared against the type argument in postSignedRequest to pick one of its three API paths.
     */
    public static final String EXPECTED_VALUE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Single shared instance; parseOrderResponse calls parseOrderList through it rather than
     * through this.
     */
    public static final VipDataClient INSTANCE;

    public static List<VipGoodsGroup> goodsGroups;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new VipDataClient();
        // The list starts empty, so getGoodsGroups returns a non-null list until setGoodsGroups is
        // given something else.
        goodsGroups = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, so changes made by a caller are seen by every other reader.
     */
    public static final List<VipGoodsGroup> getGoodsGroups() { return goodsGroups; }

    /**
     * Replaces the shared reference as given, with no null check or copy.
     */
    public static final void setGoodsGroups(List<VipGoodsGroup> list) { goodsGroups = list; }

    // Static entry points used by the response callbacks.
    public static final TryCyclePayDate accessParseCycleDate(VipDataClient client, Object json) {
        return client.parseCycleDate(json);
    }

    public static final String accessParseToken(VipDataClient client, Object json) {
        return client.parseToken(json);
    }

    public static final TimedCode accessParseLimit(VipDataClient client, Object json) {
        return client.parseLimit(json);
    }

    public static final ListHolder<VipOrder> accessParseOrderResponse(VipDataClient client, Object json) {
        return client.parseOrderResponse(json);
    }

    /**
     * Exposes the value that parseGoodsGroups uses to keep only matching groups.
     */
    public static final String accessGetGroupType(VipDataClient client) {
        return client.getGroupType();
    }

    public static final List<VipGoodsGroup> accessParseGoodsGroups(VipDataClient client, Object json) {
        return client.parseGoodsGroups(json);
    }

    public static final VisibilityInfo accessParseGroupInfo(VipDataClient client, Object json) {
        return client.parseGroupInfo(json);
    }

    /**
     * Sends a report event carrying the device model, then requests the goods group list. Unlike
     * the other requests it builds no parameter map and no signature; ChannelInfoWriter writes the
     * body and GoodsGroupListProvider shapes the reply. If the report throws, no request is made
     * and the throwable is rethrown.
     */
    public final List<VipGoodsGroup> loadGoodsGroups() {
        try {
            app.event.report.ConfigBuilder b = new app.event.report.ConfigBuilder();
            b.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            b.extraText = AppContextHolder.getDeviceModel();
            b.build().report();
            if (DebugConfig.isDebug()) {
                String line = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.e(line, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppContextHolder.getDeviceModel()));
            }
            // getBaseUrl ends with a slash in the production branch, so the path is appended
            // directly with no separator added here.
            String path = Intrinsics.stringPlus(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            GoodsGroupListProvider provider = GoodsGroupListProvider.INSTANCE;
            return ApiRequester.request(path, ChannelInfoWriter.INSTANCE, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null without any network call when the config is not enabled. Otherwise it signs
     * only the account id and the timestamp. The session token goes into the URL, not the signed
     * map, so a missing token yields a URL that ends right after the path segment.
     */
    public final TimedCode fetchCode() {
        try {
            if (!AppConfigHolder.Companion.getConfig().isEnabled()) {
                if (DebugConfig.isDebug()) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Log.e(tag, msg);
                }
                return null;
            }

            String brand = AppConfigHolder.Companion.getConfig().getAccountId();
            // This single timestamp is both signed and handed to the writer; reading the clock
            // again for the writer would send a value that no longer matches the signature.
            long ts = System.currentTimeMillis();
            String apiKey = AppConfigHolder.Companion.getConfig().getSessionToken();
            if (apiKey == null) apiKey = "";
            if (DebugConfig.isDebug()) {
                String log = StringDecoder.decode(new byte[]{}, new byte[]{});
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.d(log, Intrinsics.stringPlus(fmt, apiKey));
            }

            Map<String, String> paramMap = MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), brand),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ts)));
            // Sorting by natural String key order gives the signer a fixed field order regardless
            // of how mapOf inserted them; keys "b" and "a" are signed as "a" then "b".
            Map<String, String> sorted = MapsKt.toSortedMap(paramMap);
            // Null when MapUtils.sign throws; that null is passed on to the writer unchanged.
            String signature = signMap(sorted);

            String url = getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + apiKey;
            TimestampWriter writer = new TimestampWriter(ts, signature, brand);
            ProductProvider provider = ProductProvider.INSTANCE;
            return ApiRequester.request(url, writer, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Signs only the timestamp, account id and session token; the order, goods and carrier
     * arguments reach the server through OrderLogWriter without being part of the signed map. The
     * reply is shaped by GenericProvider into the declared VisibilityInfo.
     */
    public final VisibilityInfo submitOrder(VipOrder order, String goodsId, String goodsName,
                                            String carrier, int carrierExtra, String token) {
        try {
            long ts = System.currentTimeMillis();
            String brand = AppConfigHolder.Companion.getConfig().getAccountId();
            String apiKey = AppConfigHolder.Companion.getConfig().getSessionToken();
            if (apiKey == null) apiKey = "";

            Map<String, String> paramMap = MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ts)),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), brand),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), apiKey));
            Map<String, String> sorted = MapsKt.toSortedMap(paramMap);
            String signature = signMap(sorted);

            String url = getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + apiKey;
            OrderLogWriter writer = new OrderLogWriter(ts, signature, brand, order, goodsId, goodsName, carrier, carrierExtra, token);
            GenericProvider provider = GenericProvider.INSTANCE;
            return ApiRequester.request(url, writer, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both paging values are signed as decimal strings and also given to the writer as ints, so
     * the two must stay the same numbers; start 20 with pageSize 10 signs "20" and "10".
     */
    public final ListHolder<VipOrder> queryOrders(int start, int pageSize) {
        try {
            long ts = System.currentTimeMillis();
            String brand = AppConfigHolder.Companion.getConfig().getAccountId();
            String apiKey = AppConfigHolder.Companion.getConfig().getSessionToken();
            if (apiKey == null) apiKey = "";

            Map<String, String> paramMap = MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ts)),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), brand),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), apiKey),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(start)),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(pageSize)));
            Map<String, String> sorted = MapsKt.toSortedMap(paramMap);
            String signature = signMap(sorted);

            String path = Intrinsics.stringPlus(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            IntFieldsWriter writer = new IntFieldsWriter(ts, signature, brand, apiKey, start, pageSize);
            VipOrderListProvider provider = VipOrderListProvider.INSTANCE;
            return ApiRequester.request(path, writer, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null without a request when no network is available. Otherwise it collects ten
     * store, app, device and locale fields, copies them into a JSON body and signs them. Because
     * MapsKt.toMap keeps the last value for a repeated key, adding a pair whose key matches an
     * existing one replaces it.
     */
    public final TryCyclePayDate reportAppInfo() {
        try {
            if (DebugConfig.isDebug()) {
                String elSe = StringDecoder.decode(new byte[]{}, new byte[]{});
                String knit = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.e(elSe, knit);
            }
            if (!HttpClientHolder.isNetworkAvailable(AppContextHolder.getContext())) {
                if (DebugConfig.isDebug()) {
                    Log.e(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                return null;
            }

            Context context = AppContextHolder.getContext();
            String packageName = context.getPackageName();

            // The array size must equal the number of pairs filled below; an unfilled slot would
            // leave a null Pair for toMap.
            Pair[] params = new Pair[10];
            String storeNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String storeName = StoreInfo.getStoreName(context);
            // A null store name becomes an empty string, so this pair never carries a null value;
            // the same fallback is used for the store tag and locale below.
            params[0] = TuplesKt.to(storeNameKey, storeName != null ? StoreInfo.getStoreName(context) : "");
            params[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ScreenConfig.SERVICE_HOLDER.get().getErrorMessage(context));
            params[2] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StoreInfo.getStoreTag(context) != null ? StoreInfo.getStoreTag(context) : "");
            params[3] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(AppContextHolder.getVersionCode()));
            params[4] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ScreenConfig.SERVICE_HOLDER.get().getConfirmText(context));
            params[5] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params[6] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfo.getLocaleName() != null ? DeviceInfo.getLocaleName() : "");
            params[7] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            // Raw offset from UTC in milliseconds, ignoring daylight saving; a zone eight hours
            // ahead gives "28800000".
            long tzOffset = TimeZone.getDefault().getRawOffset();
            params[8] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(tzOffset));
            params[9] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            Map<String, String> paramMap = MapsKt.toMap(params);
            MapsKt.toSortedMap(paramMap);

            String signature = signMap(paramMap);
            JSONObject body = new JSONObject();
            // The body carries exactly the pairs that were signed, so the server can rebuild the
            // signed map from the body fields.
            for (Map.Entry<String, String> e : paramMap.entrySet()) {
                body.put(e.getKey(), e.getValue());
            }
            String path = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (DebugConfig.isDebug()) {
                Log.e(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + path + " "
                );
            }
            // The privacy URL and a freshly read session token travel in the writer next to the
            // body; a null token becomes an empty string.
            String privacy = ScreenConfig.SERVICE_HOLDER.get().getPrivacyUrl(context);
            String token = AppConfigHolder.Companion.getConfig().getSessionToken();
            String apiKey = token != null ? token : "";

            String url = Intrinsics.stringPlus(getBaseUrl(), path);
            EventWriter writer = new EventWriter(signature, privacy, apiKey, body);
            TryCyclePayDateProvider provider = TryCyclePayDateProvider.INSTANCE;
            return ApiRequester.request(url, writer, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The test branch uses a fixed base address. The production branch joins a prefix, the
     * configured domain and a trailing slash; domain "example.org" gives the prefix followed by
     * "example.org/". Debug builds log the chosen base.
     */
    public final String getBaseUrl() {
        String base;
        if (isTestEnvironment()) {
            base = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            base = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getDomain() + "/";
        }
        if (DebugConfig.isDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
            Log.d(tag, Intrinsics.stringPlus(fmt, base));
        }
        return base;
    }

    /**
     * Only debug builds can return true, and only when the property read here equals the first
     * expected host type. An empty property, any other value or a release build gives false.
     */
    public final boolean isTestEnvironment() {
        if (DebugConfig.isDebug()) {
            String hostType = AppConfig
                    .getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(hostType)) {
                if (Intrinsics.areEqual(hostType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                // The second host type falls through to the production address.
                if (Intrinsics.areEqual(hostType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                }
            }
        }
        return false;
    }

    /**
     * Signs the account id, session token, type, action and timestamp, plus one extra field when
     * includeExtra is set. The extra field holds tag, or action when tag is empty. tag is
     * dereferenced only when includeExtra is true, apart from the debug log where string
     * concatenation accepts null. The device and store fields in jsonStat go to the writer
     * unsigned.
     */
    public final String postSignedRequest(String action, String type, boolean includeExtra, String tag) {
        try {
            if (DebugConfig.isDebug()) {
                String tt = StringDecoder.decode(new byte[]{}, new byte[]{});
                String v = StringDecoder.decode(new byte[]{}, new byte[]{});
                String r = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.e(tt, v + includeExtra + r + tag);
            }

            String brand = AppConfigHolder.Companion.getConfig().getAccountId();
            String apiKey = AppConfigHolder.Companion.getConfig().getSessionToken();
            if (apiKey == null) apiKey = "";

            // Five slots for the five base fields; the optional sixth field is added to the map
            // afterwards.
            Pair[] params = new Pair[5];
            params[0] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
            params[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), apiKey);
            params[2] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            params[3] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            params[4] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(System.currentTimeMillis()));

            Map<String, String> paramMap = MapsKt.toMap(params);
            // With includeExtra true and tag "x", the extra field is "x"; with tag "" it falls
            // back to the action string.
            if (includeExtra) {
                if (tag.length() > 0) {
                    paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
                } else {
                    paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
                }
            }
            MapsKt.toSortedMap(paramMap);

            // Missing store name or tag become empty strings. Version code, OS version, model and
            // device id are put as returned.
            JSONObject jsonStat = new JSONObject();
            String storeNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String storeName = StoreInfo.getStoreName(AppContextHolder.getContext());
            jsonStat.put(storeNameKey, storeName == null ? "" : storeName);
            String storeTagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String storeTag = StoreInfo.getStoreTag(AppContextHolder.getContext());
            jsonStat.put(storeTagKey, storeTag != null ? storeTag : "");
            jsonStat.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getVersionCode());
            jsonStat.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getOsVersion());
            jsonStat.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonStat.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceState.INSTANCE.getDeviceId());

            // Signed after the optional extra field is added, so the signature covers it whenever
            // includeExtra is true.
            String signature = signMap(paramMap);

            String apiPath;
            // Three cases: type equals EXPECTED_VALUE with includeExtra true and an empty tag
            // takes the first path; any other call with includeExtra true takes the second;
            // includeExtra false takes the third. With includeExtra false the tag check is skipped
            // by short-circuit evaluation.
            if (Intrinsics.areEqual(type, EXPECTED_VALUE) && includeExtra && tag.length() == 0) {
                if (DebugConfig.isDebug()) {
                    String t = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String o = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Log.e(t, o);
                }
                apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                if (includeExtra) {
                    apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            if (DebugConfig.isDebug()) {
                String tm = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.e(tm, s + apiPath + " ");
            }

            String url0 = getBaseUrl();
            String url1 = Intrinsics.stringPlus(url0, apiPath);
            // The writer receives the same map that was signed, including the optional extra
            // field.
            MapFieldsWriter writer = new MapFieldsWriter(brand, signature, apiKey, type, action, jsonStat, paramMap);
            StringProvider provider = StringProvider.INSTANCE;
            return ApiRequester.request(url1, writer, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A reply that is not a JSONArray yields an empty list. Array entries that are not objects are
     * skipped, and only objects whose pool field equals getGroupType are parsed, keeping server
     * order. Debug builds then log each kept group's equity name.
     */
    public final List<VipGoodsGroup> parseGoodsGroups(Object json) {
        List<VipGoodsGroup> groups = new ArrayList<>();
        if (DebugConfig.isDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
            Log.d(tag, Intrinsics.stringPlus(fmt, json));
        }
        if (json instanceof JSONArray) {
            JSONArray arr = (JSONArray) json;
            for (int i = 0, len = arr.length(); i < len; i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    JSONObject o2 = arr.optJSONObject(i);
                    String poolKey = o2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String myType = getGroupType();
                    if (myType.equals(poolKey)) {
                        groups.add(parseGoodsGroup(obj));
                    }
                }
            }
        }
        if (DebugConfig.isDebug()) {
            for (VipGoodsGroup g : groups) {
                String t0 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String f0 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.d(t0, Intrinsics.stringPlus(f0, g.getEquityName()));
            }
        }
        return groups;
    }

    /**
     * The group type is the app key from AppContextHolder, so groups for other app keys in the
     * same reply are dropped.
     */
    public final String getGroupType() {
        return AppContextHolder.getAppKey();
    }

    /**
     * Missing id or name fields become empty strings through optString, and a missing goods array
     * becomes an empty list through parseGoodsList.
     */
    public final VipGoodsGroup parseGoodsGroup(JSONObject o) {
        String id = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<VipGoods> goods = parseGoodsList(o.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return new VipGoodsGroup(id, name, goods);
    }

    /**
     * A null array returns an immutable empty list, while a present array returns a new mutable
     * list; callers must not add to the result in the null case.
     */
    public final List<VipGoods> parseGoodsList(JSONArray arr) {
        if (arr == null) return CollectionsKt.emptyList();
        List<VipGoods> list = new ArrayList<>();
        for (int i = 0, len = arr.length(); i < len; i++) {
            JSONObject obj = arr.optJSONObject(i);
            if (obj != null) {
                list.add(parseGoods(obj));
            }
        }
        return list;
    }

    /**
     * Constructor arguments follow VipGoods' order: six strings, three ints, the tag and button
     * lists, the extra object and three more strings. optInt gives 0 for a missing or non-numeric
     * field, and optString gives an empty string for a missing one.
     */
    public final VipGoods parseGoods(JSONObject o) {
        JSONArray tagsArr = o.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> tags = parseStringList(tagsArr);
        JSONArray btnsArr = o.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> btns = parseStringList(btnsArr);
        GoodsExtra extra = parseGoodsExtra(o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return new VipGoods(
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                tags, btns,
                extra,
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * A null array yields a new empty mutable list. Each element is turned into a string by
     * optString, so [1, "a"] becomes ["1", "a"].
     */
    public final List<String> parseStringList(JSONArray arr) {
        List<String> list = new ArrayList<>();
        if (arr == null) return list;
        for (int i = 0; i < arr.length(); i++) {
            String s = arr.optString(i);
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Reads seventeen string fields in GoodsExtra's constructor order. The tenth and eleventh use
     * the second argument as a fallback instead of an empty string when the field is missing.
     */
    public final GoodsExtra parseGoodsExtra(JSONObject o) {
        return new GoodsExtra(
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * A reply that is not a JSONObject, or one whose signature fails, gives null. The signed
     * fields are the timestamp and the boolean code as strings; timestamp 1000 with code true is
     * verified as "1000" and "true" after sorting. A missing timestamp is verified as "0".
     */
    public final ListHolder<VipOrder> parseOrderResponse(Object json) {
        if (!(json instanceof JSONObject)) return null;
        JSONObject resp = (JSONObject) json;
        long timestamp = resp.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean code = resp.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sign = resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, String> pm = MapsKt.mapOf(
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code)));
        Map<String, String> sorted = MapsKt.toSortedMap(pm);
        // The same configured key is used for verifying replies and for signMap, so both sides
        // depend on one config value.
        String carrier = AppConfigHolder.Companion.getConfig().getPublicKey();
        boolean ok = MapUtils.verify(sorted, carrier, sign);
        if (!ok) return null;
        ListHolder<VipOrder> result = new ListHolder<>();
        // The signed boolean becomes the holder's enabled flag; items are parsed only after
        // verification passes.
        result.setEnabled(code);
        result.setItems(INSTANCE.parseOrderList(resp.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        return result;
    }

    /**
     * A null array returns an immutable empty list; entries that are not objects are skipped
     * without stopping the loop.
     */
    public final List<VipOrder> parseOrderList(JSONArray arr) {
        if (arr == null) return CollectionsKt.emptyList();
        List<VipOrder> list = new ArrayList<>();
        for (int i = 0, len = arr.length(); i < len; i++) {
            JSONObject o = arr.optJSONObject(i);
            if (o != null) {
                list.add(parseOrder(o));
            }
        }
        return list;
    }

    /**
     * Nine fields in VipOrder's order: two strings, an int, three longs and three strings. Missing
     * numeric fields become 0 and missing strings become empty.
     */
    public final VipOrder parseOrder(JSONObject o) {
        return new VipOrder(
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * Any Exception from MapUtils.sign is swallowed and null is returned. Every request method
     * then passes that null signature on to its writer instead of failing.
     */
    public final String signMap(Map<String, String> paramMap) {
        String result = null;
        try {
            result = MapUtils.sign(paramMap, AppConfigHolder.Companion.getConfig().getPublicKey());
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    /**
     * No signature check is made here, unlike the order, token and limit parsers. A non-object
     * reply gives null, and missing numbers become 0.
     */
    public final TryCyclePayDate parseCycleDate(Object json) {
        if (json instanceof JSONObject) {
            JSONObject cycle0 = (JSONObject) json;
            long id0 = cycle0.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long start = cycle0.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = cycle0.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int days = cycle0.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long extra = cycle0.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String brand = cycle0.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (DebugConfig.isDebug()) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                Log.e(tag, Intrinsics.stringPlus(fmt, id0));
            }
            return new TryCyclePayDate(id0, start, end, days, extra, brand);
        }
        return null;
    }

    /**
     * Returns the token string only when the timestamp and token verify against the reply's
     * signature; a failed check or a non-object reply returns null.
     */
    public final String parseToken(Object json) {
        String value = null;
        if (json instanceof JSONObject) {
            JSONObject root = (JSONObject) json;
            long timestamp = root.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String tokenStr = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, String> pm = MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenStr.toString()));
            Map<String, String> sorted = MapsKt.toSortedMap(pm);
            String carrier = AppConfigHolder.Companion.getConfig().getPublicKey();
            boolean ok = MapUtils.verify(sorted, carrier, sign);
            if (ok) {
                value = tokenStr;
            }
        }
        return value;
    }

    /**
     * Builds the result straight from the reply with no signature check; missing fields take
     * optString, optBoolean and optLong defaults.
     */
    public final VisibilityInfo parseGroupInfo(Object json) {
        if (json instanceof JSONObject) {
            JSONObject g = (JSONObject) json;
            String gid = g.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = g.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long ts = g.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String text = g.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new VisibilityInfo(gid, enabled, ts, text);
        }
        return null;
    }

    /**
     * Verifies the timestamp, status code and expiry together. Only on success are the expiry and
     * status written to VipPrefs, before the result is returned. A failed check leaves the stored
     * values untouched and returns null. Token 2 with expiry 5000 stores 5000 and 2 and returns
     * them as a TimedCode.
     */
    public final TimedCode parseLimit(Object json) {
        if (json instanceof JSONObject) {
            JSONObject res = (JSONObject) json;
            long timestamp = res.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = res.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int token = res.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long expired = res.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, String> pm = MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(token)),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(expired)));
            Map<String, String> sorted = MapsKt.toSortedMap(pm);
            String carrier = AppConfigHolder.Companion.getConfig().getPublicKey();
            boolean ok = MapUtils.verify(sorted, carrier, sign);
            if (ok) {
                VipPrefs.INSTANCE.setExpiryTime(expired);
                VipPrefs.INSTANCE.setStatus(token);
                return new TimedCode(token, expired);
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does not check the type, so checked exceptions escape
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which ends each catch block with no return statement.
        throw (T) thrown;
    }
}
