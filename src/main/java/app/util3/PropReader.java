package app.util3;

import ad.loader.impl.StringDecoder;

import java.lang.reflect.Method;

public class PropReader {

    public static Class<?> targetClass;
    public static Method propMethod;

    static {
        try {
            targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            propMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            propMethod.setAccessible(true);
        } catch (Throwable e) {
            // Ignored
        }
    }

    /**
     * Returns the value for the given key.
     */
    public static String getProp(String pageSource, String blackBoxData) {
        String result = blackBoxData;
        if (propMethod == null) return blackBoxData;

        try {
            result = (String) propMethod.invoke(null, pageSource, null);
        } catch (Throwable e) {
            return blackBoxData;
        }
        if (result == null) {
            result = blackBoxData;
        }
        return result;
    }
}
