package common.core.lib.ui.widget.banner.factory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.core.common.ui.player.banner.render.ItemRenderer;

/**
 * Banner page as a full-size image: the item is a drawable id, a url or anything Glide loads.
 */
public final class DefaultViewFactory implements ItemRenderer<View> {
    @Override
    public View createView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void bindView(View view, Object item, int position) {
        if (view instanceof ImageView) {
            Glide.with(view).load(item).into((ImageView) view);
        }
    }

    @Override
    public Integer getItemViewType(int position) {
        return null;
    }
}
