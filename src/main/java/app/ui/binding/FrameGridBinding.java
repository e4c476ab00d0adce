/*
 * Binds the frame_grid layout: inflate creates the views and bind finds four frames and two images
 * by id under a RelativeLayout root, in that order. When built by bind, the root is stored twice,
 * as rootView and as contentLayout, so both fields refer to one object. The first missing id ends
 * binding with a NullPointerException naming it, and a wrong root type ends it with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class FrameGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Holds the same RelativeLayout as rootView when built by bind; a caller of the public
   * constructor may pass a different one.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  public FrameGridBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame, @NonNull FrameLayout fourthFrame,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.frame_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the error names: the four frames first, then the two
      // images.
      id = R.id.saowwo;
      FrameLayout firstFrame = rootView.findViewById(id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.dlooooiod;
      FrameLayout secondFrame = rootView.findViewById(id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.uEzsmn;
      FrameLayout thirdFrame = rootView.findViewById(id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.mwiEzysgn;
      FrameLayout fourthFrame = rootView.findViewById(id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.ymuEooEnn;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.mdd;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The rootView argument repeats the cast made for contentLayout, which has already thrown on
      // a non-RelativeLayout root.
      return new FrameGridBinding((RelativeLayout) rootView, firstFrame, secondFrame, thirdFrame, fourthFrame,
          firstImage, secondImage, contentLayout);
    }
    // Resolves the numeric id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
