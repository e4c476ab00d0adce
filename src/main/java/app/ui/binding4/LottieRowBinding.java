/*
 * Binds the lottie_row layout, a LinearLayout row holding an icon, a Lottie animation view and
 * three text views. Unlike the other bindings here there is only the three-argument inflate. bind
 * checks the five child ids in order and builds the binding when all are present, or throws naming
 * the first absent one. All five children are kept as fields for callers.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.adintercept.R;

public final class LottieRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * The parameter order is icon, animation, then the three texts, which matches bind's lookup
   * order rather than the field declaration order; callers must keep to this order.
   */
  public LottieRowBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
                          @NonNull final LottieAnimationView animationView,
                          @NonNull final TextView primaryText, @NonNull final TextView secondaryText,
                          @NonNull final TextView tertiaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.icon = icon;
    this.animationView = animationView;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false argument lets parent supply layout params without attaching; the explicit addView
    // handles attachment, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.lottie_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LottieRowBinding.bind(root);
  }

  @NonNull
  public static LottieRowBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break exits with the failing id; the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.ogdnE;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.da;
      // findViewById is generic, so the result is typed as LottieAnimationView; a view with this
      // id of another type would fail with ClassCastException, not a null.
      final LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.zEal;
      final TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.noD;
      final TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.ym;
      final TextView tertiaryText = rootView.findViewById(id);
      if (tertiaryText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one; the
      // constructor then takes the children in the order they were found.
      return new LottieRowBinding((LinearLayout) rootView, icon, animationView, primaryText,
          secondaryText, tertiaryText);
    }
    // The missing view's resource name follows the decoded prefix in the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
