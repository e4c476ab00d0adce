/*
 * Typed access to the lottie_header layout: a badge image, a Lottie animation view, and an info
 * row with title and subtitle text. bind looks up five ids in a fixed order. It returns a binding
 * only if each exists, and otherwise throws with the resource name of the first absent one. The
 * inflate overloads produce the view tree and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class LottieHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LottieAnimationView animation;

  public LottieHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView badge,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout infoLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.badge = badge;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; the explicit addView then attaches, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lottie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zlEola;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.syaulosn;
      // Assigning to LottieAnimationView casts the found view, so a different view type under this
      // id fails with ClassCastException before the null check.
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.lsomo;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nEsylonE;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sddizu;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LottieHeaderBinding((ConstraintLayout) rootView, badge, animation, infoLayout,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException's message ends with the full resource name of the missing
    // id.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
