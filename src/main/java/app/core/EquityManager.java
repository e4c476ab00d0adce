/*
 * Keeps the user's entitlement state. A signed remote request runs on a background task, its
 * entitlement list is turned into an EquitySnapshot by the lazily created EquityCollector, and the
 * snapshot is written into the shared EquityState. Single entitlements are also cached by name in
 * equityMap and equityNames, both from purchased goods in processGoods and from JSON restored by
 * loadFromStorage. After registerObserver, each state notification posts message 1099 to a
 * main-looper handler, which passes the state to every registered ParamsCallback and reports it.
 * All fields are static, so every caller shares one cache, one listener list and one state.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.brilaria.lazyprofit.bean.Equity;
import com.brilaria.lazyprofit.bean.EquityLogId;
import com.brilaria.lazyprofit.bean.VipGoods;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.events.LogUtils;
import app.analytics.events.RequestParams;
import app.core.main.config.AppConfig;
import app.equity.EquitySnapshot;
import app.presenter.base.ParamsCallback;
import sdk.client.core.net.ApiException;
import app.core.common.vip.EquityCollector;
import app.core.base.request.SignedRequest;
import app.core.main.util.Extensions;
import app.core.report.Reporter;
import com.app.core.util.GsonHolder;
import com.app.core.util.PrefsUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tasks.TaskRunner;

import sdk.core.AppContextHolder;

/**
 * 用户权益管理器，负责权益的缓存、刷新、有效期计算及状态维护。
 */
public final class EquityManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final EquityManager INSTANCE = new EquityManager();
    /**
     * The one state object that applyEquity, processGoods, resetAll and loadFromStorage all write
     * into, and that the handler hands to listeners.
     */
    public static EquityState state = new EquityState();

    /**
     * Built on the first getRepository call; the Kotlin lazy default mode creates it only once,
     * even when several threads race.
     */
    public static final Lazy repository = LazyKt.lazy(() -> new EquityCollector());
    /**
     * Duplicates are kept out by addListener's contains check; the handler walks this list on the
     * main thread.
     */
    public static final List<ParamsCallback> listeners = new ArrayList<>();

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whatever thread changed
     * the state; other message codes are ignored but still count as handled because the callback
     * always returns true.
     */
    public static final Handler handler = new Handler(android.os.Looper.getMainLooper(), msg -> {
        if (msg.what == 1099) {
            for (ParamsCallback listener : listeners) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + listener + StringDecoder.decode(new byte[]{}, new byte[]{}) + state.describe(), TAG);
                listener.onParams(state);
                // One report is sent per listener, labelled with the state as JSON; a null session
                // token becomes the text "null" through String.valueOf.
                RequestParams params = new RequestParams();
                params.setCampaign(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.setLabel(GsonHolder.toJsonDefault(state, false, 1, null));
                params.setReferrer(String.valueOf(AppConfigHolder.Companion.getConfig().getSessionToken()));
                params.wrap().report();
            }
        }
        return true;
    });

    /** 存储权益名称与 Equity 的映射 */
    public static final ConcurrentHashMap<String, Object> equityMap = new ConcurrentHashMap<>();
    /** 权益名称列表 */
    public static final List<String> equityNames = new ArrayList<>();

    /** loadEquities 的默认参数版本 */
    public static void loadEquities$default(EquityManager equityManager, Function1 result, boolean z, int i, Object obj) {
        // Bit 1 resets the callback to null and bit 2 resets needDelay to true; for example
        // refresh passes mask 3, so its false argument is replaced by true.
        if ((i & 1) != 0) {
            result = null;
        }
        if ((i & 2) != 0) {
            z = true;
        }
        equityManager.loadEquities(result, z);
    }

    /** 加载用户权益信息 */
    public final void loadEquities(final Function1<? super List<Equity>, Unit> callback, final boolean needDelay) {
        // The request is built on the caller's thread, but the network call in fetchEquities runs
        // on TaskRunner, so the callback also fires off the main thread.
        SignedRequest request = new SignedRequest(null, null, null, AppConfig.instance.buildTokenUrl(), null, null, 55, null);
        TaskRunner.execute(() -> fetchEquities(request, callback, needDelay));
    }

    /**
     * 从远程获取用户权益信息并更新到内部状态。
     *
     * @param request 请求参数封装
     * @param result 可选的结果回调
     * @param needDelay 传递给状态更新的标志
     */
    public static final Unit fetchEquities(SignedRequest request, Function1 result, boolean needDelay) {
        String logId;
        List<Equity> equityList;
        long startTime = 0;
        try {
            // lets the checked ApiException be caught below
            if (false) {
                throw (ApiException) null;
            }
            // Taken when the config is not enabled and the token is either null or non-empty: no
            // request is sent, and the state gets a null snapshot.
            if (!AppConfigHolder.Companion.getConfig().isEnabled()
                    && (AppConfigHolder.Companion.getConfig().getSessionToken() == null || AppConfigHolder.Companion.getConfig().getSessionToken().length() > 0)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
                // With a null snapshot every check in applyEquity is false, so
                // state.updateEquities(null, true) always runs.
                applyEquity$default(INSTANCE, (EquitySnapshot) null, false, 2, (Object) null);
                RequestParams params = new RequestParams();
                params.setCampaign(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.setVersion(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.wrap().report();
                return Unit.INSTANCE;
            }
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            // Set just before signLogs, so the duration that reportTiming computes covers the
            // remote call.
            startTime = System.currentTimeMillis();
            // signLogs performs the remote call; a null wrapper leads to a null list and an empty
            // log id below.
            EquityLogId wrapper = request.signLogs();
            EquitySnapshot snapshot0;
            if (wrapper != null) {
                equityList = wrapper.getEquityList();
            } else {
                equityList = null;
            }
            if (wrapper != null) {
                logId = wrapper.getLogId();
            } else {
                logId = null;
            }
            if (logId == null) {
                logId = "";
            }
            // Mask 24 is bits 8 and 16, so code and msg become empty while the log id and the list
            // are passed as given.
            reportTiming$default(INSTANCE, startTime, StringDecoder.decode(new byte[]{}, new byte[]{}), logId, (String) null, (String) null, equityList, 24, (Object) null);
            // The callback gets the raw list before the state is updated, so code inside it still
            // sees the previous state.
            if (result != null) {
                result.invoke(equityList);
            }
            LogUtils.logInfo(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(equityList != null ? GsonHolder.toPrettyJson(equityList) : null).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(equityList != null ? Boolean.valueOf(equityList.isEmpty() ^ true) : null).toString(), TAG);
            EquitySnapshot snapshot = new EquitySnapshot();
            // The name cache is emptied only when a wrapper came back; with a null wrapper, cached
            // entries stay.
            if (wrapper != null) {
                INSTANCE.clearAll();
                if (wrapper.getEquityList().isEmpty()) {
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
                } else {
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
                }
            }
            // A null list falls back to a fresh empty EquitySnapshot, so applyEquity never
            // receives null from this path.
            if (equityList != null) {
                snapshot0 = INSTANCE.getRepository().calculate(equityList);
            } else {
                snapshot0 = snapshot;
            }
            INSTANCE.applyEquity(snapshot0, needDelay);
        } catch (ApiException e) {
            e.printStackTrace();
            reportTiming$default(INSTANCE, startTime, StringDecoder.decode(new byte[]{}, new byte[]{}), "", String.valueOf(e.getErrorCode()), e.getErrorMessage(), null, 32, null);
            if (result != null) {
                result.invoke(null);
            }
            LogUtils.logDebug(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getErrorCode()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getErrorMessage()).toString(), TAG);
        } catch (Exception e2) {
            e2.printStackTrace();
            // Any other exception is reported with a fixed code instead of a server error code.
            reportTiming$default(INSTANCE, startTime, StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), e2.getMessage(), null, 32, null);
            if (result != null) {
                result.invoke(null);
            }
            LogUtils.logDebug(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e2.getMessage()).toString(), TAG);
        }
        return Unit.INSTANCE;
    }
    /** 刷新用户权益信息 */
    public final void refresh() {
        // A fetch starts only when the config is enabled and the token is non-empty; otherwise
        // resetAll empties state and cache. Mask 3 gives a null callback and needDelay true.
        String token = AppConfigHolder.Companion.getConfig().getSessionToken();
        if (AppConfigHolder.Companion.getConfig().isEnabled() && (token != null && token.length() > 0)) {
            loadEquities$default(this, (Function1) null, false, 3, (Object) null);
        } else {
            resetAll();
        }
    }

    /** 注册权益变更观察者 */
    public final void registerObserver() {
        // Until this runs, state changes are never forwarded to onEquityChanged and so never reach
        // the listeners.
        state.addObserver(EquityManager::onEquityChanged);
    }

    /** 权益状态变化时，通过 Handler 通知所有监听者 */
    public static final void onEquityChanged(Observable o, Object arg) {
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + state.describe(), TAG);
        // Each change posts its own message 10 ms later; the handler reads state when the message
        // runs, so two quick changes both deliver the newest state.
        handler.sendMessageDelayed(handler.obtainMessage(1099), 10L);
    }

    /**
     * 根据商品信息解析并缓存用户权益。
     *
     * @param goods 商品数据，可为空
     */
    public final void processGoods(VipGoods goods) {
        // Without goods nothing is cached and the state is left unchanged; only a report is sent.
        if (goods == null) {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            Reporter.reportEquities$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
            return;
        }
        // A cached entry with the same name lets the new purchase build on its end time or count.
        Equity record = findEquity(goods.getEquityName());
        LogUtils.logDebug$default(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(record != null ? GsonHolder.toPrettyJson(record) : null).toString(), (String) null, 2, (Object) null);

        long time = 0;
        int timesToAdd = 0;
        // Types 1, 2 and 4 give an end time (1 adds goods.getDays() days, 2 and 4 add one day);
        // type 3 is count based with end time 0; any other type leaves both time and count at 0.
        switch (goods.getEquityDurationType()) {
            case 1:
                time = calcEndTime(goods.getDays(), goods.getEquityName(), record);
                break;
            case 2:
                time = calcEndTime(1, goods.getEquityName(), record);
                break;
            case 3:
                String recordName;
                if (record == null || (recordName = record.getEquityName()) == null) {
                    recordName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                time = 0;
                // For type 3 getDays() is used as a count: a cached entry of the same name with 3
                // times plus goods days 5 gives 8, while a differently named or missing entry
                // gives just 5.
                if (Intrinsics.areEqual(recordName, goods.getEquityName())) {
                    int days = goods.getDays();
                    int times = 0;
                    if (record != null) {
                        times = record.getTimes();
                    }
                    timesToAdd = days + times;
                } else {
                    timesToAdd = goods.getDays();
                }
                break;
            case 4:
                time = calcEndTime(1, goods.getEquityName(), record);
                break;
        }

        long endTime = time;
        String userId = AppConfigHolder.Companion.getConfig().getAccountId();
        String token = AppConfigHolder.Companion.getConfig().getSessionToken();
        if (token == null) {
            token = "";
        }

        // The goods id goes into the sixth argument for time-based types and into the last
        // argument for type 3, with the other slot left empty.
        Equity equity = new Equity(userId,
                        token,
                "",
                goods.getEquityName(),
                endTime,
                goods.getEquityDurationType() != 3 ? goods.getEquityId() : "",
                timesToAdd,
                goods.getEquityDurationType() == 3 ? goods.getEquityId() : ""
        );
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toPrettyJson(equity), TAG);

        // The snapshot is calculated from this one equity only, not from the whole cache, and goes
        // straight to updateEquities with needDelay true, skipping applyEquity's same-value check.
        cacheEquity(equity);
        List<Equity> now = CollectionsKt.arrayListOf(equity);
        Reporter.reportEquities$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, now, null, null, 26, null);
        EquitySnapshot snapshot = getRepository().calculate(now);
        state.updateEquities(snapshot, true);
    }

    /** 清空所有缓存的权益信息 */
    public final void clearAll() {
        // Only the map is cleared; equityNames keeps its entries, so the name list can outlive the
        // cached values.
        ConcurrentHashMap<String, Object> equityMap2 = getEquityMap();
        equityMap2.clear();
        Extensions.showMessage("");
    }

    /**
     * 将计算好的权益写入状态；若与当前状态相同则跳过。
     *
     * @param snapshot 权益计算结果
     * @param needDelay 传递给状态更新的标志
     */
    public final void applyEquity(EquitySnapshot snapshot, boolean needDelay) {
        // The update is skipped only when both the time end and the count match the current state
        // and there is no white-based equity; for example end 1000 against 1000 and times 3
        // against 3 returns early, while a null time or frequency part always updates.
        boolean timeExpired = snapshot != null
                && snapshot.getTimeEquity() != null
                && snapshot.getTimeEquity().getEndTime() == state.getEndTime();
        boolean countExpired = snapshot != null
                && snapshot.getFrequencyEquity() != null
                && snapshot.getFrequencyEquity().getTimes() == state.getTimes();
        if (timeExpired && countExpired && snapshot.getWhiteBasedEquity() == null) {
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            return;
        }
        state.updateEquities(snapshot, needDelay);
    }

    /** 获取当前权益状态 */
    public final EquityState getState() {
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + state.describe(), TAG);
        return state;
    }

    /** 从本地存储加载权益数据 */
    public final void loadFromStorage() {
        // Two separate preference entries are read: a serialized snapshot and a serialized list of
        // single equities.
        String data = PrefsUtil.getString(PrefsUtil.prefsName, AppContextHolder.getContext(), PrefsUtil.prefsKey, "");
        String equity = PrefsUtil.getString(PrefsUtil.prefsName, AppContextHolder.getContext(), PrefsUtil.prefsValue, "");
        try {
            EquitySnapshot results = GsonHolder.getGson(true).fromJson(data, new TypeToken<EquitySnapshot>() { }.getType());
            // Mask 2 leaves the second argument at its default; because both parses share one try,
            // a bad snapshot also skips restoring the single equities.
            EquityState.updateEquitiesDefaults$default(state, results, false, 2, null);
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + state.describe(), TAG);
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + equity, TAG);
            // Restored equities are added on top of the current cache without clearing it first; a
            // later entry with the same name replaces an earlier one.
            if (equity != null && equity.length() != 0) {
                List<Equity> equities = GsonHolder.getGson(true).fromJson(equity, new TypeToken<List<Equity>>() { }.getType());
                for (Equity it : equities) {
                    INSTANCE.cacheEquity(it);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), TAG);
        }

    }

    /** applyEquity 的默认参数版本 */
    public static void applyEquity$default(EquityManager equityManager, EquitySnapshot results, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        equityManager.applyEquity(results, z);
    }

    /** 获取权益映射表 */
    public final ConcurrentHashMap<String, Object> getEquityMap() {
        return equityMap;
    }

    /** 缓存权益到本地集合 */
    public final void cacheEquity(Equity cache) {
        try {
            // A name is added to the list only once, while the map put replaces any earlier equity
            // with that name. A null name is added to the list, and then the map put throws,
            // because ConcurrentHashMap refuses null keys; that exception is logged below.
            if (!equityNames.contains(cache.getEquityName())) {
                List<String> list = equityNames;
                String equityName = cache.getEquityName();
                list.add(equityName);
            }
            LogUtils.logTrace$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getEquityName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toPrettyJson(cache), null, 2, null);
            ConcurrentHashMap<String, Object> equityMap2 = getEquityMap();
            equityMap2.put(cache.getEquityName(), cache);
            LogUtils.logDebug$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toPrettyJson(getEquityMap()), null, 2, null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), null, 2, null);
        }
    }

    /** 根据权益名称查找缓存的权益 */
    public final Equity findEquity(String equityName) {

        try {
            LogUtils.logDebug$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toPrettyJson(getEquityMap()), null, 2, null);
            // Values are stored as Object, so the cast depends on cacheEquity having put an Equity
            // there; a null name throws from containsKey and ends in the catch, which returns
            // null.
            if (getEquityMap().containsKey(equityName)) {
                Object obj = getEquityMap().get(equityName);
                Equity equityBean = (Equity) obj;
                LogUtils.logDebug$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toPrettyJson(equityBean), null, 2, null);
                Reporter.reportMap$default(equityName, getEquityMap(), StringDecoder.decode(new byte[]{}, new byte[]{}), (String) null, 8, (Object) null);
                return equityBean;
            }
            // A miss is reported with the whole map so the report shows which names were cached.
            Reporter.reportMap$default(equityName, getEquityMap(), StringDecoder.decode(new byte[]{}, new byte[]{}), (String) null, 8, (Object) null);
            LogUtils.logWarning$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + equityName + StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            Reporter.reportMap(equityName, getEquityMap(), StringDecoder.decode(new byte[]{}, new byte[]{}), message == null ? "" : message);
            LogUtils.logError$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), null, 2, null);
            return null;
        }
    }

    /** reportTiming 的默认参数版本 */
    public static void reportTiming$default(EquityManager equityManager, long startTime, String action, String id, String code, String msg, List list, int i, Object obj) {
        // Bits 4, 8, 16 and 32 reset id, code and msg to empty and the list to null; startTime and
        // action are always used as passed.
        if ((i & 4) != 0) {
            id = "";
        }
        if ((i & 8) != 0) {
            code = "";
        }
        if ((i & 16) != 0) {
            msg = "";
        }
        if ((i & 32) != 0) {
            list = null;
        }
        equityManager.reportTiming(startTime, action, id, code, msg, list);
    }

    /** 记录权益加载耗时并上报 */
    public final void reportTiming(long startTime, String action, String id, String code, String msg, List<Equity> list) {
        // With startTime 1000 and current time 1350 the reported duration is 350 ms; the same id,
        // code and message also go with the equity list report.
        long duration = System.currentTimeMillis() - startTime;
        Reporter.reportTimed(StringDecoder.decode(new byte[]{}, new byte[]{}), duration, action, id, code, msg);
        Reporter.reportEquities(StringDecoder.decode(new byte[]{}, new byte[]{}), id, list, code, msg);
    }

    /** 移除指定监听者 */
    public final void removeListener(ParamsCallback listener) {
        // Removing a listener that is not registered does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /** 添加权益状态监听者 */
    public final void addListener(ParamsCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** 重置所有权益状态 */
    public final void resetAll() {
        // The null snapshot always reaches updateEquities, after which the name map is emptied.
        applyEquity$default(this, (EquitySnapshot) null, false, 2, (Object) null);
        clearAll();
    }

    /** 计算权益的到期时间戳 */
    public final long calcEndTime(int days, String equityName, Equity equity) {
        String currentName;
        // When the cached equity has the same name, its remaining days are added; if
        // getDaysBetween returns 10 for its end time and days is 30, the result is
        // getTimeAfterDays(40). Otherwise the count starts from now.
        if (equity == null || (currentName = equity.getEquityName()) == null) {
            currentName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long addTime =  equity != null ? equity.getEndTime() : 0L;

        if (Intrinsics.areEqual(currentName, equityName)) {
            return Extensions.getTimeAfterDays(days + Extensions.getDaysBetween(addTime));
        }
        return Extensions.getTimeAfterDays(days);
    }

    /** 获取权益名称列表 */
    public final List<String> getEquityNames() {
        return equityNames;
    }

    /** 懒加载的权益仓库 */
    public final EquityCollector getRepository() {
        // Reading the lazy value on the first call is what constructs the EquityCollector.
        return (EquityCollector) repository.getValue();
    }
}
