/*
 * Supplies a banner view with five fixed drawable images, one full-size ImageView per position.
 * The count comes from the resource list. createView decodes the drawable for the given position
 * into a new bitmap each time it is called.
 */
package app.ui.banner;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.widget.banner.BaseBannerAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import trade.cleanup.matrices.paidguide.R;

import defPackage.BannerView;

public final class BannerAdapter extends BaseBannerAdapter {
    public final Context context;
    /**
     * Filled with five drawables in the constructor and indexed by both getCount and createView,
     * so positions 0 to 4 are valid.
     */
    public final ArrayList<Integer> resIds;

    public final Context getContext() {
        return this.context;
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        Context context = parent.getContext();
        ImageView imageView = new ImageView(context);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the image fills the parent in both
        // directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The bitmap is decoded from this adapter's context resources, while the view uses the
        // parent's context. Nothing is cached, so every call allocates a new bitmap.
        imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(),
                resIds.get(position).intValue()));
        return imageView;
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    public BannerAdapter(Context context, BannerView callback) {
        super(callback);
        this.context = context;
        resIds = CollectionsKt.arrayListOf(new Integer[]{R.drawable.banner_1, R.drawable.banner_2,
                R.drawable.banner_3, R.drawable.banner_4, R.drawable.banner_5});
    }
}
