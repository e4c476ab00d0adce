package app.core.data.model.loader;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.media.playback.model.filter.WeightedItem;

public class Updater {
    public ResultCallback listener;
    public ListLoader loader = new ListLoader();

    public Updater() {
        if (ThreadUtil.isMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1 && Updater.this.listener != null) {
                        Updater.this.listener.onResult((List) message.obj);
                    }
                }
            };
        }
    }

    public List<WeightedItem> loadItems(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && this.loader != null) {
            return this.loader.loadItems(str, FileUtils.readText(str2));
        }
        return null;
    }

    public final void mergeNames(List<WeightedItem> list, List<String> list2) {
        if (!(list == null || list2 == null)) {
            int min = Math.min(list.size(), list2.size());
            for (int i = 0; i < min; i++) {
                ((WeightedItem) list.get(i)).setName((String) list2.get(i));
            }
            if (min < list.size()) {
                for (int size = list.size() - 1; size >= min; size--) {
                    list.remove(size);
                }
            }
        }
    }

    public boolean updateItems(String str, List<WeightedItem> list) {
        if (list == null || list.size() <= 0) {
            return false;
        }
        List listFiles = FileUtils.listFiles(str);
        if (listFiles != null) {
            Collections.sort(listFiles, new Comparator<String>() {
                // Numeric order of the names; a name that does not parse counts as 0.
                @Override
                public int compare(String str, String str2) {
                    int i = 0;
                    int i2 = 0;
                    try {
                        i = Integer.valueOf(str);
                        i2 = Integer.valueOf(str2);
                    } catch (Exception unused) {
                    }
                    return i - i2;
                }
            });
        }
        mergeNames(list, listFiles);
        return this.loader.saveList(str, list);
    }

    // True when one of the items carries the given name.
    public boolean matches(String name, List list) {
        for (Object item : list) {
            if (TextUtils.equals(name, ((WeightedItem) item).getName())) {
                return true;
            }
        }
        return false;
    }
}
