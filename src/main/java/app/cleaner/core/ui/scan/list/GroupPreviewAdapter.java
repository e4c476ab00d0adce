/*
 * Concrete ThumbnailAdapter with no extra behaviour, used for the thumbnails in a group row's
 * preview list.
 */
package app.cleaner.core.ui.scan.list;

import app.data.model2.DataItem;

import java.util.List;

/**
 * 扫描列表的缩略预览适配器
 */
public final class GroupPreviewAdapter extends ThumbnailAdapter {
    
    public GroupPreviewAdapter(List<DataItem> items) {
        super(items);
    }
}
