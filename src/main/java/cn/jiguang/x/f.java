package cn.jiguang.x;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.api.JCoreManager;

import ad.loader.impl.StringDecoder;

import java.util.List;

import org.json.JSONObject;

public class f {
    public static final String d_3 = cn.jiguang.ar.c.b(new byte[]{});

    public static String a_10 = "";
    public static f b;
    public Context c_3;

    public static f a() {
        if (null == b) {
            synchronized (f.class) {
                if (null == b) {
                    b = new f();
                }
            }
        }
        return b;
    }

    public static void a(Context context, String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
            JSONObject c = new JSONObject(content);
            int statue = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (0 == statue) {
                e.j = c.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                e.k = c.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String abc = c.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(abc)) {
                    String[] abcArray = abc.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (abcArray.length >= 3) {
                        e.b = abcArray[0].equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        e.a = abcArray[1].equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        e.c = abcArray[2].equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                e.l = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3600);
                cn.jiguang.ak.c.b(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.l * 1000);

                String timer = c.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(timer)) {
                    try {
                        String[] timerArray = timer.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (timerArray.length >= 3) {
                            e.e = Integer.parseInt(timerArray[0]);
                            e.d = Integer.parseInt(timerArray[1]);
                            e.f = Integer.parseInt(timerArray[2]);
                            cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.e * 1000);
                            cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.d * 1000);
                            cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.f * 1000);

                        }
                    } catch (Throwable e) {
                        cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                    }

                }
                e.h = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -90);

                e.g = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 20);
                e.i = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);

                e.m = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 4 * 60);

                e.n = c.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 800);

            } else {
                cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.e * 1000);
                cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.d * 1000);
                cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.f * 1000);
                cn.jiguang.ak.c.b(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.l * 1000);
            }
        } catch (Throwable th) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th);
            cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.e * 1000);
            cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.d * 1000);
            cn.jiguang.ak.c.a(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.f * 1000);
            cn.jiguang.ak.c.b(context, StringDecoder.decode(new byte[]{}, new byte[]{}), e.l * 1000);
        }


    }

    private boolean c(Context context) {
        try {

            String[] serviceArray = e.k.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (serviceArray == null || serviceArray.length == 0) {
                return false;
            }
            List<PackageInfo> packageList = cn.jiguang.common.n.d.a();
            for (PackageInfo packageInfo : packageList) {
                ServiceInfo[] serviceInfos = packageInfo.services;
                if (serviceInfos != null && serviceInfos.length > 0) {
                    for (ServiceInfo serviceInfo : serviceInfos) {
                        String className = serviceInfo.name;
                        for (String service : serviceArray) {
                            if (service.equals(className)) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    public void a(Context context) {
        c_3 = JCoreManager.getAppContext(context);
    }

    public String b(Context context) {
        try {
            if (!cn.jiguang.ak.d.e(context)) {
                cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            String imei = cn.jiguang.ak.d.b(context);
            if (TextUtils.isEmpty(imei)) {
                cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            long nt = cn.jiguang.ak.d.c(context);
            if (nt == 0) {
                cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            String token = cn.jiguang.ak.d.g(context);
            if (TextUtils.isEmpty(token)) {
                cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            cn.jiguang.ak.c.e(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

            String url;
            if (cn.jiguang.ak.a.a_2.a && !TextUtils.isEmpty(a_10)) {
                url = a_10;
            } else {
                url = d_3;
            }
            JSONObject j = new JSONObject();
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nt);
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.ak.c.l(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.ar.h.a().d(context));
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.ar.h.a().b(context));
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.ar.h.a().a(context));
            int networkType;
            try {
                networkType = Integer.valueOf(cn.jiguang.ar.h.a().c(context));
            } catch (Throwable th) {
                networkType = -1;
            }
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);


            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.ak.d.a());

            cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + j.toString());
            String joStr = j.toString();
            String hash = cn.jiguang.ak.d.b(joStr);
            String concatenated = nt + cn.jiguang.ak.d.b(token);
            String signature = concatenated + hash;
            String encrypted = cn.jiguang.ak.d.b(signature);
            if (TextUtils.isEmpty(encrypted)) {
                return null;
            }

            String step = nt + StringDecoder.decode(new byte[]{}, new byte[]{});
            step += encrypted;
            String stepEncrypted = Base64.encodeToString(step.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            if (TextUtils.isEmpty(stepEncrypted)) {
                return null;
            }

            cn.jiguang.an.a request = new cn.jiguang.an.a(url);
            request.a(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.a(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            request.a(StringDecoder.decode(new byte[]{-53, -90, -37, -1, -25, -5, -66, -37, -1, -22, -25, -19, -4, -7, -2}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.a(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            request.a(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stepEncrypted);
            request.a(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.a(cn.jiguang.ak.d.f(j.toString()));

            cn.jiguang.an.b response = cn.jiguang.an.c.a(context, request);
            int code = response.b();
            cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            if (200 != code) {
                return null;
            }

            String ret = response.a();

            cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{-1, 71, -38, 104, -44, 127, -36, 100, -37, 67, -48, 103, -59, 110, -57}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);

            if (!TextUtils.isEmpty(ret)) {
                String xxx = cn.jiguang.ak.d.g(ret);
                cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{105, -123, 76, -86, 66, -67, 74, -90, 77, -127, 70, -91, 83, -84, 81}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + xxx);
                return xxx;
            }
            return null;

        } catch (Throwable e) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return null;
        }
    }

    public boolean b() {

        try {
            String[] packages = e.j.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String pkg : packages) {
                if (cn.jiguang.ai.a.f(c_3, pkg)) {
                    cn.jiguang.y.a.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg);
                    return false;
                }
            }

            // With a package list set, allowed only if packages are found and no listed service is present
            boolean allowed = false;
            if (!TextUtils.isEmpty(e.j)) {
                List<cn.jiguang.common.m.d> installedList = cn.jiguang.common.n.d.a(c_3, true);
                if (installedList == null || installedList.size() <= 0) {
                    allowed = false;
                } else {
                    allowed = !c(c_3);
                }
            } else {
                allowed = true;
            }
            return allowed;
        } catch (Throwable e) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

}
