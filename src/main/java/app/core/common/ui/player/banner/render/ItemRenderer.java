package app.core.common.ui.player.banner.render;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the page views of a banner (LoopAdapter): createView for a view type,
 * bindView with the page's item, getItemViewType null for the default type.
 */
public interface ItemRenderer<T extends View> {
    T createView(ViewGroup parent, int viewType);

    void bindView(T view, Object item, int position);

    Integer getItemViewType(int position);
}
