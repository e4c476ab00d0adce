/*
 * Converts org.json values into the app's model objects: shop lists with their goods, accounts,
 * items, VIP order pages and comment lists. Entry points take a loosely typed Object and check its
 * JSON type first. On a mismatch they return null or an empty list; otherwise they hand each
 * nested object to a per-record parser such as parseShop, parseGoods or parseVipOrder. Field reads
 * use the opt accessors, so a missing key yields an empty string, zero or false rather than an
 * exception. The VIP order page and id readers accept data only after SignatureVerifier checks a
 * sorted map of signed fields against the public key from AppKeys.KEY_PAIR.
 */
package app.shop.core.parser;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.GoodsExtra;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.shop.core.model.Account;
import app.shop.core.model.Goods;
import app.shop.core.model.Item;
import app.shop.core.model.ShopInfo;
import app.shop.core.AppKeys;
import app.shop.core.security.SignatureVerifier;
import app.shop.core.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.Pair;

public final class ResponseParser {
    /**
     * Tag passed to LogUtil.log when verifyAndGetId records its signature result.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Shared instance; parseItemList and parseVipOrderPage call through it rather than through
     * this.
     */
    public static final ResponseParser INSTANCE = new ResponseParser();
    /**
     * Supplies the allowed list that parseShopList checks each shop object's field against.
     */
    public static final FieldNames FIELD_NAMES = new FieldNames();

    /**
     * Accepts only a JSONArray; any other input, including null, yields an empty list after the
     * input is logged. Each element that is a JSONObject is kept only when its string under the
     * decoded key appears in FIELD_NAMES.getAllowed(). A missing key reads as the default from
     * optString. Example: an array of three objects where two carry an allowed value gives a
     * two-element list, each built by parseShop.
     */
    public final List<ShopInfo> parseShopList(Object data){
        // Read once per call, so every element is checked against the same list.
        List<String> FIELDS = FIELD_NAMES.getAllowed();
        List<ShopInfo> shops = new ArrayList<>();
        LogUtil.debug(StringDecoder.decode(new byte[]{},new byte[]{})+data, null, 2, null);
        if(data instanceof JSONArray){
            JSONArray array = (JSONArray) data;
            int size = array.length();
            for(int i=0;i<size;i++){
                JSONObject object = array.optJSONObject(i);
                if(object!=null) {
                    // array.optJSONObject(i) here returns the same object that was already
                    // null-checked above.
                    if (FIELDS.contains(array.optJSONObject(i).optString(StringDecoder.decode(new byte[]{},new byte[]{}))))
                    {
                        shops.add(parseShop(object));
                    }
                }
            }
        }
        for (ShopInfo sh:shops) {
            for (Goods gd:sh.getGoodsList()){
            }
        }
        return shops;
    }

    /**
     * Returns null unless the input is a JSONObject. Absent fields fall back to org.json defaults:
     * empty strings for the token and account, false for the VIP flag and 0 for the expiry.
     */
    public final Account parseAccount(Object data){
        if(data instanceof JSONObject){
            JSONObject object = (JSONObject)data;
            String token = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            boolean isVip = object.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
            long vipExp = object.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
            String account = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            StringDecoder.decode(new byte[]{},new byte[]{});
            StringDecoder.decode(new byte[]{},new byte[]{});
            return new Account(token,isVip,vipExp,account);
        }
        return null;
    }

    /**
     * Never returns null: anything that is not a JSONArray, null included, becomes a fresh empty
     * array, so callers can loop over the result without a check.
     */
    public final JSONArray toJsonArray(Object data){
        if(data!=null&&data instanceof JSONArray){
            return (JSONArray)data;
        }
        return new JSONArray();
    }

    /**
     * Reads the array under a decoded key of a JSONObject. A non-object input or a missing array
     * gives an empty list, and array entries that are not objects are skipped.
     */
    public final List<Item> parseItemList(Object data){
        List<Item> items = new ArrayList<>();
        if(data instanceof JSONObject){
            JSONArray array = ((JSONObject) data).optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{}));
            if(array!=null){
                int size = array.length();
                for(int i=0;i<size;i++) {
                    JSONObject obj = array.optJSONObject(i);
                    if(obj!=null){
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        items.add(INSTANCE.parseItem(obj));
                    }
                }
            }
        }
        return items;
    }

    /**
     * Copies eight fields straight into Item with no validation; missing ones become "" for
     * strings and 0 for value and value_int.
     */
    public final Item parseItem(JSONObject obj){
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String type = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String btn_type = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String btn_caption = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String caption = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        // value and value_int are separate typed reads, long and int, each defaulting to 0 on its
        // own.
        long value = obj.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        String value_string = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        int value_int = obj.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        String cls = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        return new Item(type,btn_type,btn_caption,caption,value,value_string,value_int,cls);
    }

    /**
     * Builds a ShopInfo from name, cover, distance and the nested goods array; distance defaults
     * to 0 when absent or not numeric. A missing goods array gives an empty list through
     * parseGoodsList, not null.
     */
    public final ShopInfo parseShop(JSONObject object){
        String name = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String cover = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        int distance = object.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        List<Goods> goodsList = parseGoodsList(object.optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{})));
        String distanceText = StringDecoder.decode(new byte[]{}, new byte[]{})+distance;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return new ShopInfo(name,cover,distance,goodsList);
    }

    /**
     * Images and the extra string list always come back as lists, empty when their arrays are
     * absent, because parseStrings returns an empty ArrayList for null. The nested extra object is
     * optional, so _extra is the only argument that can reach Goods as null.
     */
    public final Goods parseGoods(JSONObject object){
        List<String> images = parseStrings(object.optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{})));
        List<String> extraList = parseStrings(object.optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{})));
        JSONObject extra = object.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        GoodsExtra _extra = extra == null ? null : parseGoodsExtra(extra);
        String cover = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String desc = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String src_url = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Prices and index are ints read with optInt, so absent or non-numeric values become 0.
        int price = object.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        int original_price = object.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        int index = object.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        String src_id = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{},new byte[]{});
        String name = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String img = object.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int action = object.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        int status = object.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));

        return new Goods(cover,desc,src_url,price,original_price,index,src_id,name,img,action,status,images,extraList,_extra);
    }

    /**
     * A null array gives Kotlin's read-only empty list, while a present array gives a mutable
     * ArrayList, so callers should not add to the result. Entries that are not objects are
     * dropped, so the result can be shorter than the array.
     */
    public final List<Goods> parseGoodsList(JSONArray jsonArray){
        if(jsonArray==null) return CollectionsKt.emptyList();
        List<Goods> list = new ArrayList<>();
        int i=0,size=jsonArray.length();
        JSONObject obj;
        for(;i<size;i++){
            obj = jsonArray.optJSONObject(i);
            if(obj!=null){
                list.add(parseGoods(obj));
            }
        }
        return list;
    }

    /**
     * Collects each element as text through optString, so numbers and other non-string values are
     * converted by org.json rather than skipped. A null array gives an empty list.
     */
    public final List<String> parseStrings(JSONArray jsonArray){
        List<String> list = new ArrayList<>();
        if(jsonArray!=null) {
            int i = 0, size = jsonArray.length();
            String st;
            for (; i < size; i++) {
                st = jsonArray.optString(i);
                if(st!=null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    list.add(st);
                }
            }
        }
        return list;
    }
    /**
     * Reads thirteen string fields with optString. qrcode and qrcodesp pass an explicit decoded
     * fallback as the second argument instead of relying on the default.
     */
    public final GoodsExtra parseGoodsExtra(JSONObject obj){
        String actualUrl = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String brandWords = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String brandId = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String brandName = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String flag = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String href = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String link = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String navUrl = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String priceWords = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String qrcode = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        String qrcodesp = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        String title = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String virtual = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{},new byte[]{});
        // The arguments are passed in a different order from the reads, with navUrl before flag,
        // so any change here has to be checked against the GoodsExtra constructor.
        return new GoodsExtra(actualUrl,brandWords,brandId,brandName,navUrl,flag,href,link,priceWords,qrcode,qrcodesp,title,virtual);
    }
    /**
     * balance_account is read as a long and balance_num as a string; status, price and time_limit
     * are read as ints. Missing values become 0 or "".
     */
    public final VipOrder parseVipOrder(JSONObject obj){
        String address = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String desc = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int status = obj.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        long balance_account = obj.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        long vip_exp = obj.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        long time = obj.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        String balance_num = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String oid = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String uuid = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int price = obj.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        int time_limit = obj.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        return new VipOrder(address, desc, status, balance_account, vip_exp, time, balance_num, oid, uuid, price, time_limit);
    }

    /**
     * Same shape as parseGoodsList: a null array gives a read-only empty list, and entries that
     * are not objects are skipped.
     */
    public final List<VipOrder> parseVipOrders(JSONArray jsonArray){
        if(jsonArray==null) return CollectionsKt.emptyList();
        List<VipOrder> list = new ArrayList<>();
        int i=0,size=jsonArray.length();
        JSONObject obj;
        for(;i<size;i++){
            obj = jsonArray.optJSONObject(i);
            if(obj!=null){
                list.add(parseVipOrder(obj));
            }
        }
        return list;
    }

    /**
     * Returns null when the input is not a JSONObject or when the signature check fails, so a null
     * result covers both rejection and bad input. Only the timestamp and the end flag go into the
     * signed map.
     */
    public final ReturnPageData<VipOrder> parseVipOrderPage(Object obj){
        ReturnPageData<VipOrder> rs = null;
        if(obj instanceof JSONObject){
            JSONObject json = (JSONObject)obj;
            long timestamp = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
            boolean end = json.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
            String sign = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // the page is only accepted when the signed fields match the server signature
            Pair[] params = new Pair[2];
            // toSortedMap orders the pairs by key, so the map handed to the verifier iterates in
            // key order whatever order the pairs are listed in here.
            params[0] = TuplesKt.to(StringDecoder.decode(new byte[]{},new byte[]{}),String.valueOf(timestamp));
            params[1] = TuplesKt.to(
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    String.valueOf(end)
            );

            if(SignatureVerifier.verify(MapsKt.toSortedMap(MapsKt.mapOf(params)),AppKeys.KEY_PAIR.get().getPublicKey(),sign)){
                rs = new ReturnPageData<>();
                rs.setEnd(end);
                JSONArray arr = json.optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{}));
                rs.setDataList(INSTANCE.parseVipOrders(arr));
                // The total is the count of orders parsed from this page, after entries that are
                // not objects were dropped, not a count supplied in the response.
                rs.setTotal(rs.getDataList().size());
            }
        }
        return rs;
    }

    /**
     * Returns the id string only when the timestamp and id verify against the signature.
     * Otherwise, or when the input is not a JSONObject, it returns null. A missing id reads as the
     * optString default and is still put through the check.
     */
    public final String verifyAndGetId(Object obj){
        String id = null;
        if(obj instanceof JSONObject){
            JSONObject json = (JSONObject)obj;
            long timestamp = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
            String sign = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            id = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // the id is only returned when the signed fields match the server signature
            Pair[] params = new Pair[2];
            params[0] = TuplesKt.to(StringDecoder.decode(new byte[]{},new byte[]{}),String.valueOf(timestamp));
            params[1] = TuplesKt.to(StringDecoder.decode(new byte[]{},new byte[]{}),id.toString());
            // The result is logged before the id is cleared, so a failed verification still leaves
            // a log line.
            boolean rs = SignatureVerifier.verify(MapsKt.toSortedMap(MapsKt.mapOf(params)),AppKeys.KEY_PAIR.get().getPublicKey(),sign);
            LogUtil.log(StringDecoder.decode(new byte[]{},new byte[]{})+rs,LOG_TAG);
            if(!rs) id = null;
        }
        return id;
    }

    /**
     * Parses resp itself, so malformed JSON throws JSONException to the caller. A missing or
     * non-array value under key gives a read-only empty list. Each entry becomes a
     * BarrageAndComment built from speaker head, user name and content, in that constructor order.
     */
    public final List<BarrageAndComment> parseBarrages(String key,String resp) throws JSONException {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject json = new JSONObject(resp);
        List<BarrageAndComment> rs = new ArrayList<>();
        JSONArray list = json.optJSONArray(key);
        if (list == null) return CollectionsKt.emptyList();
        String sSpeakerHead, sContentString, sUserName;
        JSONObject jsonObject;

        for (int i = 0, size = list.length(); i < size; i++) {
            jsonObject = list.optJSONObject(i);
            // Each field comes from optString, so an absent one becomes "".
            sSpeakerHead = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sUserName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sContentString = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            rs.add(new BarrageAndComment(sSpeakerHead, sUserName, sContentString));
        }
        return rs;
    }
}
