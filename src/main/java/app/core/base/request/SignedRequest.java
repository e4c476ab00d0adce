/*
 * Implements SignableRequest with three network calls, each going through ApiHelper.requestApi
 * with a body filler and a response mapper from this package. signLogs checks that the config is
 * enabled, signs the account id and current time, and posts them to logUrl followed by the session
 * token. toJsonArray posts the account info to channel, and signRequest signs equity data and
 * posts it to the address returned by vipStateResolver. The three public fields come from the
 * constructor, while user data is read from AppConfigHolder again on each call.
 */
package app.core.base.request;

import android.os.Build;

import com.brilaria.lazyprofit.bean.EquityLogId;

import app.core.AppConfigHolder;
import sdk.client.core.net.ApiHelper;
import app.core.main.config.DeviceState;
import app.equity.EquityTarget;
import app.analytics.events.LogUtils;
import com.app.core.util.NetUtil;
import app.core.common.vip.VipStateResolver;

import java.util.Map;
import java.util.SortedMap;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import sdk.core.AppContextHolder;

import ad.loader.impl.StringDecoder;

/**
 * 签名请求实现类
 * <p>
 * 实现SignableRequest接口，提供权益日志上报与请求签名功能。
 */
public final class SignedRequest implements SignableRequest {

    /**
     * Log tag passed to every LogUtils call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String channel;
    // 权益日志上报接口地址
    public String logUrl;
    // 签名请求地址解析器
    public VipStateResolver vipStateResolver;

    static {
        // 解码结果未被使用
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 签名请求构造函数
     *
     * @param vipStateResolver 签名请求地址解析器，可为null
     * @param channel          列表请求使用的地址
     * @param unusedSecond     未使用
     * @param logUrl           权益日志上报接口地址
     * @param unusedFourth     未使用
     * @param unusedFifth      未使用
     */
    public SignedRequest(VipStateResolver vipStateResolver, String channel, String unusedSecond, String logUrl,
            String unusedFourth, String unusedFifth) {
        // The constructor turns null into an empty string, so request addresses and the logUrl
        // concatenation in signLogs never contain the text null.
        if (channel == null) channel = "";
        this.channel = channel;
        if (logUrl == null) logUrl = "";
        this.logUrl = logUrl;
        // vipStateResolver may stay null, and signRequest then posts to an empty address.
        this.vipStateResolver = vipStateResolver;
    }

    // 默认参数构造函数，mask中置位的参数按null处理
    public SignedRequest(VipStateResolver vipStateResolver, String channel, String unusedSecond, String logUrl,
            String unusedFourth, String unusedFifth, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with null, in parameter order: 1 the resolver, 2
        // channel, 4 the second string, 8 logUrl, 0x10 and 0x20 the last two; for example mask
        // 0x0A nulls channel and logUrl, which the main constructor then turns into empty strings.
        this((mask & 1) != 0 ? null : vipStateResolver, (mask & 2) != 0 ? null : channel,
                (mask & 4) != 0 ? null : unusedSecond, (mask & 8) != 0 ? null : logUrl,
                (mask & 0x10) != 0 ? null : unusedFourth, (mask & 0x20) != 0 ? null : unusedFifth);
    }

    /**
     * 上报权益日志
     * <p>
     * 该方法会判断用户是否已登录，若未登录则直接返回null。
     * 已登录则构造签名参数并发送到配置的权益日志上报地址，返回日志ID。
     *
     * @return 日志ID，未登录时返回null
     */
    @Override
    public EquityLogId signLogs() {
        // When the config is not enabled, nothing is sent and null is returned.
        if (!AppConfigHolder.Companion.getConfig().isEnabled()) {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            return null;
        }
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        String userId = AppConfigHolder.Companion.getConfig().getAccountId();
        long currentTimestamp = System.currentTimeMillis();
        String accessToken = AppConfigHolder.Companion.getConfig().getSessionToken();
        // A null token becomes empty so it can be appended to logUrl.
        String finalAccessToken = accessToken == null ? "" : accessToken;
        // 日志中不输出令牌内容
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{})
                + (finalAccessToken.isEmpty() ? "" : "***"), TAG);
        // The two entries are copied into a map sorted by key before signing, and the timestamp is
        // signed as its decimal string.
        SortedMap<String, String> params = MapsKt.toSortedMap(
                MapsKt.mapOf(
                        TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                userId),
                        TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(currentTimestamp)))
        );
        String signature = NetUtil.INSTANCE.signParams(params);
        // The token is appended directly to logUrl, and the body carries the same timestamp and
        // account id that were signed.
        return ApiHelper.requestApi(
                logUrl + finalAccessToken,
                new SignatureFiller(currentTimestamp, signature, userId),
                LogIdMapper.INSTANCE
        );
    }

    /**
     * 请求列表数据
     * <p>
     * 通过接口获取JSON数组数据。
     *
     * @return JSON数组
     */
    @Override
    public JSONArray toJsonArray() {
        // Posts to channel with the account id and token added by AppInfoFiller, and maps the
        // reply to a JSONArray.
        return ApiHelper.requestApi(
                channel,
                AppInfoFiller.INSTANCE,
                JsonArrayMapper.INSTANCE
        );
    }

    /**
     * 权益签名
     * <p>
     * 将权益数据以及上下文信息进行签名，并提交签名请求。
     * 该方法会检查访问令牌，构造签名参数并提交签名请求。
     *
     * @param target  权益目标对象，用于获取权益ID和名称等信息
     * @param data    权益数据内容，需要进行签名的数据
     * @param code    状态码
     * @param seqNo   序列号（-1表示无序列号）
     * @return 请求结果，访问令牌为空时返回null
     */
    @Override
    public String signRequest(EquityTarget target, String data, Integer code, int seqNo) {
        try {
            // 记录权益ID日志
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getEquityId(), TAG);
            
            // 记录序列号日志
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + seqNo, TAG);
            
            // 获取用户ID和访问令牌
            String userId = AppConfigHolder.Companion.getConfig().getAccountId();
            String accessToken = AppConfigHolder.Companion.getConfig().getSessionToken();
            
            // 访问令牌为空则直接返回null
            if (accessToken == null || accessToken.length() == 0) {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
                return null;
            }

            // A null display name is signed as an empty string.
            String displayName = target.getDisplayName();
            // 构建签名参数Map
            Map<String, String> paramMap = MapsKt.mutableMapOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            userId),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            accessToken),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), data),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), target.getEquityName()),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis())),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName == null ? "" : displayName)
            );
            // 排序结果未被使用
            MapsKt.toSortedMap(paramMap);

            // 构建应用与设备信息JSON对象
            JSONObject headerJson = new JSONObject();
            // App key and channel fall back to empty strings when null, while the other values are
            // put as returned.
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getAppKey() != null ? AppContextHolder.getAppKey() : "");
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getChannelId3() != null ? AppContextHolder.getChannelId3() : "");
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getVersionCode());
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getOsVersion());
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getContext().getPackageName());
            headerJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceState.INSTANCE.getDeviceId());

            // 签名处理，返回签名结果字符串
            String signature = NetUtil.INSTANCE.signParams(paramMap);
            String targetUrl = "";
            // The address stays empty unless a resolver is set and describeState returns a
            // non-null value for this target.
            VipStateResolver customResolver = vipStateResolver;
            if (customResolver != null) {
                String customUrl = customResolver.describeState(target);
                if (customUrl != null) {
                    targetUrl = customUrl;
                }
            }

            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl + " ", TAG);
            // The return value is whatever StringMapper makes of the response.
            return ApiHelper.requestApi(
                    targetUrl,
                    new ParamsFiller(userId, signature, accessToken, data, target, code, seqNo, headerJson, paramMap),
                    StringMapper.INSTANCE
            );
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown to the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
