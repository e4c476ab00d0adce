package app.download.select;

import app.cleaner.core.ui.ItemLoader;
import data.file.model.AppItem;

import java.util.ArrayList;

public final class EmptyLoader extends ItemLoader {
    public EmptyLoader(ArrayList<AppItem> list) {
        super(list);
    }

    @Override
    public void onLoaded() {
    }
}
