package app.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import defPackage.BannerView;

/**
 * Items of a BannerView: getCount items, createView makes the view of one (0..count-1);
 * the banner loops over them.
 */
public abstract class BaseBannerAdapter {
    public final BannerView bannerView;

    public BaseBannerAdapter(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    public abstract View createView(ViewGroup parent, int position);

    public abstract int getCount();
}
