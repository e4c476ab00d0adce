package app.core.common.content;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.google.gson.reflect.TypeToken;

import com.app.core.util.GsonHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Reads the list stored under one key of the barrage/comment json.
 */
public final class BarrageParser {

    public static final BarrageParser INSTANCE = new BarrageParser();

    private BarrageParser() {
    }

    public final List<BarrageAndComment> parse(String key, String json) throws JSONException {
        JSONArray array = new JSONObject(json).optJSONArray(key);
        if (array == null) {
            return Collections.emptyList();
        }
        List<BarrageAndComment> list = GsonHolder.getGson(true).fromJson(array.toString(),
                new TypeToken<List<BarrageAndComment>>() { }.getType());
        return list != null ? list : Collections.<BarrageAndComment>emptyList();
    }
}
