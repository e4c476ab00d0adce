package app.core.data.model.loader;

import app.media.playback.model.filter.WeightedItem;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ListLoader {
    public ListLoader() {
        if (ThreadUtil.isMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1) {
                        Object[] objArr = (Object[]) message.obj;
                        ListLoader.this.loadAndNotify((String) objArr[0], (String) objArr[1], (LoadCallback) objArr[2]);
                    }
                }
            };
        }
    }

    public List<WeightedItem> loadItems(String str, String str2) {
        List parseItems;
        if (!TextUtils.isEmpty(str2)) {
            if (!str2.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return parseItems(str, str2);
            }
            String resolveRedirect = resolveRedirect(str, str2);
            if (!TextUtils.isEmpty(resolveRedirect)) {
                parseItems = parseItems(resolveRedirect, new HttpClient().fetch(resolveRedirect));
                return parseItems;
            }
        }
        parseItems = null;
        return parseItems;
    }

    public final void loadAndNotify(String str, String str2, LoadCallback loadCallback) {
        List parseItems = parseItems(str, str2);
        if (loadCallback != null) {
            if (parseItems == null || parseItems.size() <= 0) {
                loadCallback.onEmpty();
            } else {
                loadCallback.onLoaded(parseItems);
            }
        }
    }

    public String toText(List<WeightedItem> list) {
        String str = "";
        if (list != null) {
            int i = 0;
            while (i < list.size()) {
                WeightedItem listItem = (WeightedItem) list.get(i);
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(listItem.getName());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(listItem.getWeight());
                sb.append("\n");
                String sb2 = sb.toString();
                i++;
                str = sb2;
            }
        }
        return str;
    }

    public final String resolveRedirect(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            String[] split = str2.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (split.length > 1) {
                return UrlUtils.resolveUrl(str, split[1].split("\n")[1].trim());
            }
        }
        return null;
    }

    public boolean saveList(@NonNull String str, List<WeightedItem> list) {
        String str2;
        String text = toText(list);
        if (!TextUtils.isEmpty(text)) {
            String readText = FileUtils.readText(str);
            if (!TextUtils.isEmpty(readText)) {
                int indexOf = readText.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (indexOf > 0) {
                    String substring = readText.substring(0, indexOf);
                    if (!substring.endsWith("\n")) {
                        substring = substring + "\n";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(substring);
                    sb.append(text);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    str2 = sb.toString();
                } else {
                    str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + text + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return FileUtils.writeText(str, str2);
            }
        }
        return false;
    }

    public final float parseOffset(@NonNull String str) {
        float f = 0.0f;
        try {
            if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                str = str.substring(0, str.length() - 1);
            }
            f = Float.parseFloat(str);
        } catch (NumberFormatException unused) {
        }
        return f;
    }

    public final WeightedItem parseItem(@NonNull String str, @NonNull String str2) {
        String[] split = str2.split("\n");
        if (split.length >= 2) {
            return new WeightedItem(UrlUtils.resolveUrl(str, split[1].trim()), parseOffset(split[0].trim()));
        }
        return null;
    }

    public final List<WeightedItem> parseItems(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            String[] split = str2.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (split.length > 1) {
                ArrayList arrayList = new ArrayList(split.length - 1);
                for (int i = 1; i < split.length; i++) {
                    arrayList.add(parseItem(str, split[i]));
                }
                return arrayList;
            }
        }
        return null;
    }
}
