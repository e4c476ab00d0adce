package app.core.data.model.loader;

import app.media.playback.model.filter.WeightedItem;

import java.util.List;

public interface LoadCallback {
    void onEmpty();

    void onLoaded(List<WeightedItem> list);
}
