/*
 * Wraps an avatar-item layout whose root is a LinearLayout and keeps typed references to its
 * rounded image, its frame container and its Lottie animation view. Both inflate overloads inflate
 * R.layout.app_icons_pass and pass the root to bind. bind looks up each child by id, then either
 * builds the binding or throws a NullPointerException that names the first id it could not find. A
 * view inflated elsewhere from the same layout can be passed to bind directly.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LottieAnimationView animationView;

  public AvatarItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatarView,
      @NonNull FrameLayout avatarContainer, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.avatar = avatarView;
    this.avatarContainer = avatarContainer;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to resolve against, so
    // the caller must set layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind casts. parent still supplies layout params. Attaching happens by hand
    // below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_icons_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // Every child view must be present; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the id whose lookup failed. For example, if R.id.miDnEuD is
    // absent, the Lottie lookup never runs and the message names R.id.miDnEuD.
    missingId: {
      id = R.id.oioymmD;
      RoundedImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.miDnEuD;
      FrameLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.dalbebex;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AvatarItemBinding((LinearLayout) rootView, avatarView, avatarContainer,
          animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
