/*
 * Binds the photo image overlay layout, a RelativeLayout root holding one ImageView. inflate
 * delegates to bind, which either returns the binding or throws a NullPointerException naming the
 * missing view.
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

public final class ImageOverlayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView overlay;

    public ImageOverlayBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView ogdnE
    ) {
        this.root = rootView;
        this.overlay = ogdnE;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, and attachment happens only via addView when
        // attachToParent is true, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.photo_image_overlay, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block gives the failed lookup a single exit: break skips the return and falls
      // through to the exception code after the block.
      missingId: {
        id = R.id.ogdnE;
        ImageView ogdnE = rootView.findViewById(id);
        if (ogdnE == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new ImageOverlayBinding((RelativeLayout) rootView, ogdnE);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
           new byte[]{}).concat(missingId));
    }
}
