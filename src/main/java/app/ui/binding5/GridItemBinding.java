/*
 * Holds typed references to the three thumbnail ImageViews of the grid_item layout under a
 * RelativeLayout root. inflate creates the layout and passes it to bind. bind finds the thumbnails
 * by id in order and throws a NullPointerException that names the first one it cannot find.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.qqcleaning.R;

public final class GridItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView thumbnail1;

    @NonNull
    public final ImageView thumbnail2;

    @NonNull
    public final ImageView thumbnail3;

    public GridItemBinding(@NonNull RelativeLayout root, @NonNull ImageView thumbnail1,
            @NonNull ImageView thumbnail2, @NonNull ImageView thumbnail3) {
        this.root = root;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachToParent true adds the view afterwards
        // and so needs a non-null parent.
        View root = inflater.inflate(R.layout.grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it identifies the thumbnail that is
        // missing.
        int id;
        missingId:
        {
            // The ids are searched only under rootView, so ids that other layouts also use resolve
            // to this item's own views.
            id = R.id.sn;
            ImageView thumbnail1 = rootView.findViewById(id);
            if (thumbnail1 == null) {
                break missingId;
            }

            id = R.id.is;
            ImageView thumbnail2 = rootView.findViewById(id);
            if (thumbnail2 == null) {
                break missingId;
            }

            id = R.id.cysaTro;
            ImageView thumbnail3 = rootView.findViewById(id);
            if (thumbnail3 == null) {
                break missingId;
            }

            // The root view must be a RelativeLayout, or the cast throws ClassCastException.
            return new GridItemBinding((RelativeLayout) rootView, thumbnail1, thumbnail2, thumbnail3);
        }
        // Reached only through a break out of the block above, with id set to the first thumbnail
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
