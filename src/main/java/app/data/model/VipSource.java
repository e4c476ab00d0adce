/*
 * Contract for holding VIP data (goods, goods groups, a key and a JSON array), with getters only
 * for the key and the JSON.
 */
package app.data.model;

import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import org.json.JSONArray;

public interface VipSource {
    void setVipGoods(List<VipGoods> vipGoods);

    void setVipGoodsGroups(List<VipGoodsGroup> vipGoodsGroups);

    String getVipKey();

    void setVipKey(String key);

    void setVipJson(JSONArray vipJson);

    JSONArray getVipJson();
}
