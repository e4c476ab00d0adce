/*
 * Binds the photo thumbnail pair layout, a RelativeLayout root with two ImageViews, to typed
 * fields. inflate defers to bind, which looks up the first image id and then the second, returning
 * the binding only when both exist.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class ThumbnailPairBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public ThumbnailPairBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView szw,
        @NonNull ImageView dssE
    ) {
        this.root = rootView;
        this.firstImage = szw;
        this.secondImage = dssE;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThumbnailPairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params; attachment
        // happens only through addView and needs a non-null parent.
        View rootView = inflater.inflate(R.layout.photo_thumbnail_pair, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ThumbnailPairBinding bind(@NonNull View rootView) {
      // If R.id.szw is missing, the second lookup never runs and the message names szw; if only
      // R.id.dssE is missing, the message names dssE.
      int id;
      id = R.id.szw;
      ImageView szw = rootView.findViewById(id);
      if (szw != null) {
        id = R.id.dssE;
        ImageView dssE = rootView.findViewById(id);
        if (dssE != null) {
          return new ThumbnailPairBinding((RelativeLayout) rootView, szw,
              dssE);
        }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
           new byte[]{}).concat(missingId));
    }
}
