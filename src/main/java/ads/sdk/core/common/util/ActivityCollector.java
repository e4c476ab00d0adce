package ads.sdk.core.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import sdk.core.AppContextHolder;

public class ActivityCollector {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static Object getHostByStaticField() {
        try {
            Class forName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field declaredField = forName.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            return declaredField.get(null);
        } catch (Exception unused) {
            return null;
        }
    }

    public static Object getHost() {
        Object staticHost = getHostByStaticField();
        if (staticHost != null) {
            return staticHost;
        }
        Object invokedHost = getHostByStaticMethod();
        if (invokedHost != null) {
            return invokedHost;
        }
        return getHostByApplication();
    }

    @SuppressLint("DiscouragedPrivateApi")
    public static Object getHostByApplication() {
        try {
            Field declaredField = Application.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            Object obj = declaredField.get(AppContextHolder.getApplication());
            Field declaredField2 = obj.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField2.setAccessible(true);
            return declaredField2.get(obj);
        } catch (Exception unused) {
            return null;
        }
    }

    @NonNull
    public static List<Activity> collectActivities() {
        LinkedList<Activity> linkedList = new LinkedList<>();
        // the first record whose flag is not set goes to the head of the list
        Activity activity = null;
        try {
            Object host = getHost();
            Field declaredField = host.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            Object obj = declaredField.get(host);
            if (!(obj instanceof Map)) {
                return linkedList;
            }
            for (Object obj2 : ((Map) obj).values()) {
                Class<?> cls = obj2.getClass();
                Field declaredField2 = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                declaredField2.setAccessible(true);
                Activity activity2 = (Activity) declaredField2.get(obj2);
                if (activity == null) {
                    Field declaredField3 = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    declaredField3.setAccessible(true);
                    if (!declaredField3.getBoolean(obj2)) {
                        activity = activity2;
                    } else {
                        linkedList.add(activity2);
                    }
                } else {
                    linkedList.add(activity2);
                }
            }
        } catch (Exception unused) {
        }
        if (activity != null) {
            linkedList.addFirst(activity);
        }
        return linkedList;
    }

    @SuppressLint("PrivateApi")
    public static Object getHostByStaticMethod() {
        Class forName;
        try {
            forName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception unused) {
            return null;
        }
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            return forName.getMethod(methodName).invoke(null);
        } catch (Exception unused) {
            return null;
        }
    }
}
