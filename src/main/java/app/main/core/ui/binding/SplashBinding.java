/*
 * Holds the views of the reveal_screen layout: its root LinearLayout, the close button, the Lottie
 * animation and the rounded card. Both inflate methods create the layout and pass it to bind. bind
 * finds the three children by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name; only when all three exist does it build the binding.
 */
package app.main.core.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.main.R;

/** The info-rows reveal screen (defPackage.SplashActivity2): layout reveal_screen. */
public final class SplashBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ImageView that dismisses the screen.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * The rounded container the info rows are placed in.
   */
  @NonNull
  public final QMUIRoundLinearLayout card;

  public SplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LottieAnimationView animation, @NonNull QMUIRoundLinearLayout card) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.animation = animation;
    this.card = card;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent, and then adds the view
    // itself below when attachToParent is true.
    View root = inflater.inflate(R.layout.reveal_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Every child view must be present; the first missing one is reported by its resource name.
    int id;
    // The lookups run close, animation, card; breaking out leaves id set to the first absent one,
    // so if reveal_close and reveal_animation exist but reveal_card does not, the error names
    // reveal_card.
    missingId: {
      id = R.id.reveal_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reveal_animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.reveal_card;
      QMUIRoundLinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The cast assumes that reveal_screen's root element is a LinearLayout.
      return new SplashBinding((LinearLayout) rootView, closeButton, animation, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
