/*
 * Keeps VIP goods, a JSON array and two key strings in static fields, so every caller of the
 * singleton sees the same state, and serves barrage and comment lists parsed from an asset.
 * getBarrages and getComments both read the asset through readAsset, which opens it via
 * StorageFacade and hands the stream to readStream. An empty or unreadable asset is replaced by a
 * fallback string before BarrageParser runs, and a parse failure gives an empty list.
 * containsBarrage checks a per-URL integer preference, and resolveKey fills an empty currentKey
 * from a lazily built EquityCollector.
 */
package app.core.common.vip;

import android.content.Context;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import ad.loader.impl.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import com.app.core.util.PrefsUtil;
import app.analytics.events.LogUtils;
import app.core.common.content.BarrageParser;
import app.data.model.BarrageSource;
import app.core.common.vip.EquityCollector;
import sdk.core.AppContextHolder;
import app.sync.StorageFacade;

import org.json.JSONArray;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class VipRepository implements BarrageSource {
    public static final String logTag;
    public static final String prefsName;
    public static final String keyPrefix;
    public static final String sourcePath;
    public static final String fallback;
    /**
     * Created in the static initializer; readAsset reads through this instance rather than through
     * this.
     */
    public static final VipRepository instance;
    /**
     * These four fields are static, so values set through any instance are shared, and reset
     * clears only vipJson and vipGoods, leaving both keys.
     */
    public static JSONArray vipJson;
    public static String currentKey;
    public static List<VipGoods> vipGoods;
    public static String baseUrl;

    /**
     * Built by the lambda only on the first getLazyHelper call; later calls reuse the same
     * EquityCollector.
     */
    public static final Lazy collectorLazy;

    @Override
    public List<BarrageAndComment> getBarrages() {
        String data = readAsset(sourcePath);
        // readAsset gives null when the asset cannot be opened and empty text when it holds
        // nothing, and both cases use the fallback.
        if (data == null || data.length() == 0) {
            data = fallback;
        }
        try {
            BarrageParser parser = BarrageParser.INSTANCE;
            return parser.parse(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception exception) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            exception.printStackTrace();
            LogUtils.logError(decode + Unit.INSTANCE, logTag);
            return CollectionsKt.emptyList();
        }
    }

    public List<VipGoods> getVipGoods() {
        return vipGoods;
    }

    public void setCurrentKey(String key) {
        currentKey = key;
    }

    @Override
    public boolean containsBarrage(String normalizedUrl) {
        Context context = AppContextHolder.getContext();
        String key = keyPrefix + normalizedUrl;
        // The default 2 applies when the key is absent, so an unset URL gives 2 <= 0, which is
        // false. The result is true only once the stored count has reached zero or below.
        return PrefsUtil.getInt3(prefsName, context, key, 2) <= 0;
    }

    @Override
    public JSONArray getVipJson() {
        return vipJson;
    }

    @Override
    public String getVipKey() {
        return baseUrl;
    }

    @Override
    public void setVipGoodsGroups(List<VipGoodsGroup>list) {

    }

    // Returns null when the asset cannot be opened.
    public final String readAsset(String assetPath) {
        try {
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
            // open may return null; the string then stays null and the close in finally is
            // skipped.
            InputStream input = StorageFacade.impl.open(assetPath);
            String string = null;
            try {
                if (input != null) {
                    string = instance.readStream(input);
                }
            } catch (Exception exception) {
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                exception.printStackTrace();
                LogUtils.logError(decode + Unit.INSTANCE, logTag);
            } finally {
                if (input != null) {
                    input.close();
                }
            }
            return string;
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself; the throw keyword here only tells the compiler
            // this path ends.
            throw sneakyThrow(throwable);
        }
    }

    public final String readStream(InputStream input) throws IOException {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        // readLine strips line terminators, so the lines are joined with no separator between
        // them.
        while (reader.ready()) {
            builder.append(reader.readLine());
        }
        return builder.toString();
    }

    public void reset() {
        vipGoods = null;
        vipJson = null;
    }

    @Override
    public void setVipGoods(List<VipGoods>list) {
        vipGoods = list;
    }

    @Override
    public void setVipKey(String value) {
        baseUrl = value;
    }

    public String resolveKey() {
        String tag = getLazyHelper().buildLogTag();
        LogUtils.logDebug$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentKey, null, 2, null);
        // currentKey starts as an empty string, so the first call stores the collector's tag and
        // later calls return that stored value; a null set through setCurrentKey fails here.
        if (currentKey.length() == 0) {
            currentKey = tag;
        }
        return currentKey;
    }

    @Override
    public void setVipJson(JSONArray value) {
        vipJson = value;
    }

    @Override
    public List<BarrageAndComment> getComments() {
        // Same read, fallback and parse path as getBarrages, so both return lists parsed from the
        // same source.
        String data = readAsset(sourcePath);
        if (data == null || data.length() == 0) {
            data = fallback;
        }
        try {
            BarrageParser parser = BarrageParser.INSTANCE;
            return parser.parse(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception exception) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            exception.printStackTrace();
            LogUtils.logError(decode + Unit.INSTANCE, logTag);
            return CollectionsKt.emptyList();
        }
    }

    static {
        logTag = StringDecoder.decode(new byte[] {}, new byte[]{});
        prefsName = StringDecoder.decode(new byte[] {}, new byte[]{});
        keyPrefix = StringDecoder.decode(new byte[] {}, new byte[]{});
        sourcePath = StringDecoder.decode(new byte[] {}, new byte[]{});
        fallback = StringDecoder.decode(new byte[] {}, new byte[]{});
        instance = new VipRepository();
        currentKey = "";
        baseUrl = "";
        collectorLazy = LazyKt.lazy(() -> new EquityCollector());
    }

    public final EquityCollector getLazyHelper() {
        return (EquityCollector) collectorLazy.getValue();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
