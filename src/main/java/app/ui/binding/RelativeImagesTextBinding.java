/*
 * Binds the relative_images_text layout: bind checks for two images and a text view by id and
 * keeps only the second image and the text, along with the RelativeLayout root. inflate produces
 * the tree and delegates to bind, and any absent id makes bind throw a NullPointerException naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class RelativeImagesTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView label;

  // The first image is required to be present but is not kept.
  public RelativeImagesTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView label) {
    this.rootView = rootView;
    this.secondImage = secondImage;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeImagesTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeImagesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView attaches the root when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_images_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeImagesTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first image is looked up even though the binding drops it, so a layout without zoa
      // still fails to bind.
      id = R.id.zoa;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iDodo;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iE;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RelativeImagesTextBinding((RelativeLayout) rootView, firstImage, secondImage, label);
    }
    // id holds whichever of zoa, iDodo or iE was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
