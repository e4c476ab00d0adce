package app.core.base.vip;

import com.brilaria.lazyprofit.bean.EquityLogId;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;
import com.google.gson.reflect.TypeToken;

import com.app.core.util.GsonHolder;

import app.device.info.VisibilityInfo;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collections;
import java.util.List;

/**
 * Turns the "data" part of a VIP server response into the values the requests ask for.
 */
public final class VipGoodsGroupParser {

    public static final VipGoodsGroupParser INSTANCE = new VipGoodsGroupParser();

    private VipGoodsGroupParser() {
    }

    public final String parseString(Object response) {
        return response != null ? response.toString() : null;
    }

    public final JSONArray parseJsonArray(Object response) {
        if (response instanceof JSONArray) {
            return (JSONArray) response;
        }
        try {
            return response != null ? new JSONArray(response.toString()) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public final EquityLogId parseLogId(Object response) {
        return response != null ? GsonHolder.getGson(true).fromJson(response.toString(), EquityLogId.class) : null;
    }

    /** The server's answer to an order (refund) submit. */
    public final VisibilityInfo parseEquity(Object response) {
        return response != null ? GsonHolder.getGson(true).fromJson(response.toString(), VisibilityInfo.class) : null;
    }

    /** One page of the user's orders. */
    public final ReturnPageData<VipOrder> parseOrderPage(Object response) {
        return response != null ? GsonHolder.getGson(true).<ReturnPageData<VipOrder>>fromJson(response.toString(),
                new TypeToken<ReturnPageData<VipOrder>>() { }.getType()) : null;
    }

    public static List<VipGoodsGroup> parse(JSONArray json) {
        if (json == null) {
            return Collections.emptyList();
        }
        List<VipGoodsGroup> groups = GsonHolder.getGson(true).fromJson(json.toString(),
                new TypeToken<List<VipGoodsGroup>>() { }.getType());
        return groups != null ? groups : Collections.<VipGoodsGroup>emptyList();
    }
}
