/*
 * Holds typed references to the root RelativeLayout and three ImageViews of one inflated item
 * layout. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, and then hands the root to bind. bind looks up each child id in turn and stops at the
 * first one that is missing. It then throws a NullPointerException whose message ends with that
 * id's resource name.
 */
package app.cleaner.ui.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.wechatcleaning.R;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    public ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
                            @NonNull ImageView image2, @NonNull ImageView image3) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use the parent's layout params without
        // attaching; the lines below do the attaching and need a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.sn;
            ImageView image1 = (ImageView) rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.is;
            ImageView image2 = (ImageView) rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.cysaTro;
            ImageView image3 = (ImageView) rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type fails
            // here with a ClassCastException.
            return new ImageItemBinding((RelativeLayout) rootView, image1, image2, image3);
        }
        // id still holds the lookup that failed; for example, it is R.id.is when image2 is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
