/*
 * Binds the lottie_guide layout: either inflate overload inflates it and passes the root to bind.
 * bind finds the animation view and two text views by id and throws a NullPointerException naming
 * the first one that is missing. The root is cast to ConstraintLayout only after all three lookups
 * succeed.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

/**
 * Привязка видов для макета {@link R.layout#lottie_guide}.
 */
public final class LottieGuideBinding implements ViewBinding {
  /**
   * Корневой вид макета.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  public LottieGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView,
      @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LottieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so this call always returns the layout
    // root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lottie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieGuideBinding bind(@NonNull View rootView) {
    // Имя отсутствующего идентификатора.
    String missingId;
    int id;
    id = R.id.animation_view;
    // The lookup order decides which id is reported when several are absent; animation_view is
    // checked first.
    LottieAnimationView animationView = rootView.findViewById(id);
    if (animationView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_heading;
    // titleText is bound to text_heading and bodyText to text_description.
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_description;
    TextView bodyText = rootView.findViewById(id);
    if (bodyText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    // A root that is not a ConstraintLayout throws ClassCastException here, after the child
    // lookups rather than before them.
    return new LottieGuideBinding((ConstraintLayout) rootView, animationView,
        titleText, bodyText);
  }
}
