/*
 * Thin static wrappers that serialize and parse JSON through one shared Gson with default
 * settings.
 */
package cleaner.app.core.ui.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public class JsonUtil {
    /**
     * Public and non-final, so reassigning it changes every later call of both methods.
     */
    public static Gson gson = new GsonBuilder().create();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) throws JsonParseException {
        return gson.fromJson(json, cls);
    }
}
