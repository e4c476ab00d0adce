/*
 * Runs as a coroutine state machine that supplies VIP goods groups for a page, either from JSON
 * already held in the page's VIP source or from a fresh load on the IO dispatcher. The label field
 * picks the step: 0 checks the network and the cache and starts the load, and 1 resumes with the
 * load result. Both paths meet in a shared tail that clears the page's loading flag, stores the
 * JSON, the parsed groups and the flattened goods back into the VIP source, and reports through
 * onResult or the failure callback. The status reference is shared with the caller.
 */
package app.main.core.vip;

import android.content.Context;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import sdk.client.core.net.ApiException;
import com.app.core.util.GsonHolder;
import com.app.core.util.NetUtil;
import app.core.report.Reporter;
import app.core.base.vip.VipGoodsGroupParser;

import org.json.JSONArray;

import sdk.core.AppContextHolder;

/**
 * Suspend lambda that loads the VIP goods groups and passes the status code and
 * the loaded JSON, or a failure message, to the callbacks.
 */
public final class VipGoodsFetcher extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * startTime carries the load's start across suspension, because locals are lost when
     * invokeSuspend returns; label 0 means first entry and 1 means resumed after the load.
     */
    public long startTime;
    public int label;
    public final Context context;
    public final PageParams pageParams;
    public final Function1<String, Unit> callback;
    public final Function2<Integer, String, Unit> onResult;
    /**
     * Written here and read by the holder of the reference; left unchanged when the load fails.
     */
    public final Ref.IntRef status;

    public VipGoodsFetcher(Context context, Function1<? super String, Unit> callback, PageParams pageParams,
            Ref.IntRef status, Function2<? super Integer, ? super String, Unit> onResult,
            Continuation<? super VipGoodsFetcher> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.callback = (Function1<String, Unit>) callback;
        this.pageParams = pageParams;
        this.status = status;
        this.onResult = (Function2<Integer, String, Unit>) onResult;
    }

    /**
     * Each start gets a fresh instance with label 0 that carries the same context, params and
     * callbacks, so one run's state is never reused by another.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VipGoodsFetcher(this.context, this.callback, this.pageParams,
                this.status, this.onResult, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starts the first step, passing Unit as the result of a step that has not yet run.
        return ((VipGoodsFetcher) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        JSONArray vipJson = null;
        long start = 0L;
        // Cleared when the stored goods already belong to the current channel
        boolean needsLoad = true;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // With no network the only output is the network_unavailable message; onResult is
                // not called and the loading flag is not cleared on this path.
                if (!NetUtil.INSTANCE.isNetworkAvailable(this.context)) {
                    this.callback.invoke(this.context.getString(R.string.network_unavailable));
                    return Unit.INSTANCE;
                }
                JSONArray vipSources = PageParams.vipSourceOf(this.pageParams).getVipJson();
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + vipSources,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + PageParams.vipSourceOf(this.pageParams).getVipKey()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AppContextHolder.getChannelId3()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AppContextHolder.getChannelName(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cached JSON is reused only if it is present, its text differs from the decoded
                // value, and the stored key equals the current channel id; a key saved for another
                // channel forces a reload.
                if (vipSources != null && !Intrinsics.areEqual(vipSources.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && Intrinsics.areEqual(AppContextHolder.getChannelId3(), PageParams.vipSourceOf(this.pageParams).getVipKey())) {
                    this.status.element = 1;
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    vipJson = vipSources;
                    needsLoad = false;
                }
                break;
            case 1:
                start = this.startTime;
                break;
            default:
                // Any other label means the machine was resumed past its last step.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (needsLoad) {
            try {
                Object result;
                if (this.label == 0) {
                    // The key is set to the current channel before loading, even if the load then
                    // fails, so the next cache check compares against this channel.
                    if (!Intrinsics.areEqual(PageParams.vipSourceOf(this.pageParams).getVipKey(), AppContextHolder.getChannelId3())) {
                        PageParams.vipSourceOf(this.pageParams).setVipKey(AppContextHolder.getChannelId3());
                    }
                    start = System.currentTimeMillis();
                    CoroutineDispatcher io = Dispatchers.getIO();
                    LoadGroupsCoroutine loadGroups = new LoadGroupsCoroutine(this.pageParams, null);
                    // Saved before withContext so that, if it suspends, the resumed call enters
                    // case 1 with the start time restored.
                    this.startTime = start;
                    this.label = 1;
                    result = BuildersKt.withContext(io, loadGroups, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // On resume the load outcome arrives as $result; rethrowing a failure here
                    // lets the catch below report it like a synchronous error.
                    ResultKt.throwOnFailure($result);
                    result = $result;
                }
                JSONArray loadedJson = (JSONArray) result;
                long ongoingCall = System.currentTimeMillis() - start;
                // Elapsed time runs from before the IO switch, so it includes dispatch wait. In
                // the Kotlin default-argument mask, 56 sets bits 3 to 5, so the fourth to sixth
                // arguments take their defaults and the three nulls are placeholders.
                Reporter.reportTimed$default(StringDecoder.decode(new byte[]{}, new byte[]{}), ongoingCall,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, 56, null);
                this.status.element = 2;
                vipJson = loadedJson;
            } catch (Exception ex) {
                // API errors report their numeric code and message; other exceptions report a
                // decoded code and their own message. Mask 32 defaults only the sixth argument in
                // both branches. vipJson stays null in both, so the tail takes the failure branch.
                if (ex instanceof ApiException) {
                    ApiException e = (ApiException) ex;
                    long ongoingCall = System.currentTimeMillis() - start;
                    String code = String.valueOf(e.getCode());
                    String errorMessage = e.getErrorMessage();
                    Reporter.reportTimed$default(StringDecoder.decode(new byte[]{}, new byte[]{}), ongoingCall,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), code, errorMessage, null, 32, null);
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getCode()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getErrorMessage()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + e,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    e.printStackTrace();
                } else {
                    ex.printStackTrace();
                    long ongoingCall = System.currentTimeMillis() - start;
                    String message = ex.getMessage();
                    Reporter.reportTimed$default(StringDecoder.decode(new byte[]{}, new byte[]{}), ongoingCall,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message, null, 32, null);
                }
            }
        }
        // Reached by every path except the no-network return, so a failed load still clears the
        // loading flag.
        PageParams.setLoading(this.pageParams, false);
        if (vipJson != null && !Intrinsics.areEqual(vipJson.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PageParams.vipSourceOf(this.pageParams).setVipJson(vipJson);
            // Stores both the raw JSON and a Gson-typed list of groups; VipGoodsGroupParser then
            // parses the same JSON again to build the flat goods list.
            PageParams.vipSourceOf(this.pageParams).setVipGoodsGroups((List) GsonHolder.getGson(true).fromJson(vipJson.toString(), new VipGoodsGroupListType().getType()));
            List<VipGoodsGroup> vipGoodsGroups = VipGoodsGroupParser.parse(vipJson);
            ArrayList<VipGoods> vipGoodsList = new ArrayList<>();
            if (!vipGoodsGroups.isEmpty()) {
                // Goods are flattened in group order; for example, groups holding 3, 0 and 2 items
                // give a list of 5.
                for (VipGoodsGroup group : vipGoodsGroups) {
                    if (!group.getGoods().isEmpty()) {
                        vipGoodsList.addAll(group.getGoods());
                    }
                }
            }
            // An empty result leaves the previously stored goods list in place rather than
            // clearing it.
            if (!vipGoodsList.isEmpty()) {
                PageParams.vipSourceOf(this.pageParams).setVipGoods(vipGoodsList);
            }
            // Status is 1 when cached JSON was reused and 2 after a fresh load.
            this.onResult.invoke(Boxing.boxInt(this.status.element), vipJson.toString());
        } else {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Covers failed loads and JSON equal to the decoded text; the caller gets a message
            // instead of a status.
            this.callback.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
