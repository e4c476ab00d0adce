/*
 * Binds the views of the guide_dialog layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the new root to bind.
 * bind finds each child by id and fails at once with a NullPointerException naming the first one
 * it cannot find. An instance is therefore only ever built when every looked-up view exists, and
 * its fields never change afterwards.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.AnimatedNumberView;
import defPackage.CircleProgressView;
import defPackage.FixedSizeView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

/**
 * Holds the root and the child views that callers of the dialog use; every field is assigned once,
 * in the constructor.
 */
public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView frequencyHint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView limitDescription;

  @NonNull
  public final TextView limitTitle;

  @NonNull
  public final TextView progressInfo;

  @NonNull
  public final AnimatedNumberView reward;

  /**
   * Receives the views already found by bind; the three guide TextViews are stored as
   * limitDescription, limitTitle and progressInfo, in that order.
   */
  public GuideDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionBody,
      @NonNull TextView actionTitle, @NonNull CircleProgressView circleProgressView,
      @NonNull ImageView close, @NonNull FixedSizeView fixedSizeView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull TextView frequencyHint, @NonNull ImageView icon, @NonNull TextView guidFirst,
      @NonNull TextView guideSecond, @NonNull TextView guideThird,
      @NonNull AnimatedNumberView reward, @NonNull TextView rewardDescription,
      @NonNull TextView usageHint) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.circleProgressView = circleProgressView;
    this.close = close;
    this.container = container;
    this.description = description;
    this.frequencyHint = frequencyHint;
    this.icon = icon;
    this.limitDescription = guidFirst;
    this.limitTitle = guideSecond;
    this.progressInfo = guideThird;
    this.reward = reward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attaching to the next step, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.guide_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, skipping the return and reaching the throw below; lookups run in a fixed order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.oioymmD;
      FrameLayout actionBody = rootView.findViewById(id);
      if (actionBody == null) {
        break missingId;
      }

      id = R.id.miDnEuD;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.MivaRex;
      CircleProgressView circleProgressView = rootView.findViewById(id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.adnz;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.uEzsmn;
      FixedSizeView fixedSizeView = rootView.findViewById(id);
      if (fixedSizeView == null) {
        break missingId;
      }

      id = R.id.mouEn;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ooz;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lDEy;
      TextView frequencyHint = rootView.findViewById(id);
      if (frequencyHint == null) {
        break missingId;
      }

      id = R.id.nEsylonE;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.EysuE;
      TextView guidFirst = rootView.findViewById(id);
      if (guidFirst == null) {
        break missingId;
      }

      id = R.id.aDEynnno;
      TextView guideSecond = rootView.findViewById(id);
      if (guideSecond == null) {
        break missingId;
      }

      id = R.id.ii;
      TextView guideThird = rootView.findViewById(id);
      if (guideThird == null) {
        break missingId;
      }

      id = R.id.mE;
      AnimatedNumberView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.oaou;
      TextView rewardDescription = rootView.findViewById(id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.iysnai;
      TextView usageHint = rootView.findViewById(id);
      if (usageHint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new GuideDialogBinding((ConstraintLayout) rootView, actionBody, actionTitle,
          circleProgressView, close, fixedSizeView, container, description, frequencyHint,
          icon, guidFirst, guideSecond, guideThird, reward, rewardDescription, usageHint);
    }
    // Turns the failing id into its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
