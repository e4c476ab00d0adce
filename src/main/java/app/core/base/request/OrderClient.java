/*
 * Builds and sends two signed requests: submitting a VIP order and fetching a page of orders. Each
 * call reads the account id and session token from the shared AppConfigHolder config and signs a
 * sorted map of parameters with NetUtil.signParams. It then passes ApiHelper.requestApi a JSON
 * body builder holding the same values and a parser object, and returns whatever that parser
 * yields. The two URLs are mutable fields set at construction, and a null URL is stored as an
 * empty string.
 */
package app.core.base.request;

import ad.loader.impl.StringDecoder;
import app.core.AppConfigHolder;
import app.device.info.VisibilityInfo;
import sdk.client.core.net.ApiHelper;
import com.app.core.util.NetUtil;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import java.util.Map;
import java.util.SortedMap;
import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

public final class OrderClient {
    public String baseUrl;
    public String orderUrl;

    public OrderClient(String baseUrl, String orderUrl) {
        if (baseUrl == null) {
            baseUrl = "";
        }
        this.baseUrl = baseUrl;
        if (orderUrl == null) {
            orderUrl = "";
        }
        this.orderUrl = orderUrl;
    }

    /**
     * Default-argument constructor. Bit 0 of mask discards baseUrl and bit 1 discards orderUrl,
     * and each discarded URL becomes an empty string through the main constructor; for example,
     * mask 3 gives two empty URLs whatever arguments were passed.
     */
    public OrderClient(String baseUrl, String orderUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : baseUrl, (mask & 2) != 0 ? null : orderUrl);
    }

    /**
     * The timestamp read here is both signed and written into the body, so the signature and the
     * sent timestamp describe the same instant.
     */
    public VisibilityInfo submitOrder(VipOrder vipOrder, String code, String value, String note, int count, String extra) {
        long timestamp = System.currentTimeMillis();
        String deviceNo = AppConfigHolder.Companion.getConfig().getAccountId();
        String channelId = AppConfigHolder.Companion.getConfig().getSessionToken();
        // A missing session token becomes an empty string, so the value that is signed and
        // appended to the URL is never null.
        if (channelId == null) {
            channelId = "";
        }
        String timestampStr = String.valueOf(timestamp);
        Map paramsMap = MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), timestampStr), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceNo), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId));
        // The signature is computed over the parameters in sorted key order
        SortedMap sortedParams = MapsKt.toSortedMap(paramsMap);
        String sign = NetUtil.INSTANCE.signParams(sortedParams);
        // The target is baseUrl with the token appended directly and no separator added, so with
        // no token the request goes to baseUrl itself. The token is used only in the URL and the
        // signature; the body carries the account id instead.
        return ApiHelper.requestApi(this.baseUrl + channelId, new OrderRequestBody(timestamp, sign, deviceNo, vipOrder, code, value, note, count, extra), EquityParser.INSTANCE);
    }

    /**
     * Fetches one page of orders from orderUrl. page and pageSize are signed as decimal strings,
     * but type is sent in the body without being part of the signed map.
     */
    public ReturnPageData<VipOrder> fetchPage(int page, int pageSize, String type) {
        long timestamp = System.currentTimeMillis();
        String deviceNo = AppConfigHolder.Companion.getConfig().getAccountId();
        String token = AppConfigHolder.Companion.getConfig().getSessionToken();
        if (token == null) {
            token = "";
        }
        Map paramsMap = MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceNo), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), token), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(page)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(pageSize)));
        SortedMap sortedParams = MapsKt.toSortedMap(paramsMap);
        // Unlike submitOrder, the URL is used unchanged and the token travels in the body. The
        // account id fills the body's sessionId slot.
        return ApiHelper.requestApi(this.orderUrl, new PageRequestBody(timestamp, NetUtil.INSTANCE.signParams(sortedParams), deviceNo, token, page, pageSize, type), PageResultParser.INSTANCE);
    }
}
