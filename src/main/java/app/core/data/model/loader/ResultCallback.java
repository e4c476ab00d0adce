package app.core.data.model.loader;

import java.util.List;

public interface ResultCallback {
    void onResult(List<Object> list);
}
