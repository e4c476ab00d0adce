package app.core.data.model.loader;

import java.util.List;

public interface LoadCallback {
    void onEmpty();

    void onLoaded(List<ListItem> list);
}
