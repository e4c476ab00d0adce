package cn.jiguang.bn;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class b {

    public static AtomicBoolean a_10;
    public static String b;
    public static String c;

    public static Object a(Context context) {
        if (context == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            if(!TextUtils.isEmpty(b)){
                try{
                    JSONObject jsonObj = new JSONObject(b);
                    return jsonObj; // 返回内存缓存
                }catch (Throwable t){

                }

            }
            cn.jiguang.cf.a ds = cn.jiguang.cf.a.a(context);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ds.i);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ds.l);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ds.c);
            Object deobj = cn.jiguang.ca.e.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (deobj instanceof JSONObject) {
                cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONArray ja = ((JSONObject)deobj).getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String Meid = "";
                String Imei2 = "";
                // the first non-empty entry fills the first key, every later entry the second one
                for(int i=0;i<ja.length() ;i++){
                    JSONObject jc = ja.getJSONObject(i);
                    if(jc != null){
                        if(TextUtils.isEmpty(Meid)){
                            Meid = jc.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            if(!TextUtils.isEmpty(Meid)) {
                                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Meid);
                            }
                        }else{
                            Imei2 = jc.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            if(!TextUtils.isEmpty(Imei2)) {
                                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Imei2);
                            }
                        }
                    }
                }
                if(TextUtils.isEmpty(Meid) && TextUtils.isEmpty(Imei2)){
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ds.p);
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),((JSONObject)deobj).optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),((JSONObject)deobj).optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                String Wifi_mac = "";
                try{
                     Wifi_mac  =json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).
                            optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    if(TextUtils.isEmpty(Wifi_mac)){
                        if(!TextUtils.isEmpty(c)){
                            Wifi_mac = c;
                            // 使用缓存ID
                        }
                    }

                }catch (Throwable t){

                }
                if(TextUtils.isEmpty(Wifi_mac)){
                    Object wifiobj = cn.jiguang.ca.e.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    if(wifiobj != null && wifiobj instanceof JSONObject){
                        Wifi_mac = ((JSONObject)wifiobj).optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        c = Wifi_mac;
                        cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + Wifi_mac);
                    }
                }
                if(!TextUtils.isEmpty(Wifi_mac)){
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Wifi_mac);
                }
            }

            b = json.toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? null:json.toString();
            cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json.toString());
        } catch (Throwable t) {
        }
        return json;
    }


    public static void a(Context context, JSONObject body) {
        if (context == null || body == null) {
            cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + context + StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
            return;
        }
        boolean enable = body.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SharePreferenceProxy.getSharedPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE)
                .edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enable).apply();
        a_10 = new AtomicBoolean(enable);
        cn.jiguang.bt.d.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + enable);
    }
}
