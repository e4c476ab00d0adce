/*
 * Binds the views of the power_saving_pager layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and builds the binding only when every lookup succeeds; otherwise
 * it throws, naming the first missing id. Fields are set once in the constructor and never change.
 */
package app.powersaving.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.powersavingmode.R;

public final class PagerLayoutBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView iconView;

@NonNull
public final TextView titleText;

@NonNull
public final TextView subtitleText;

@NonNull
public final ViewPager2 viewPager;

/**
 * The caller supplies views that were already found, and the constructor does no lookup or null
 * check of its own, so bind is the path that enforces the non-null contract.
 */
public PagerLayoutBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout contentLayout,
    @NonNull ImageView iconView,
    @NonNull TextView titleText,
    @NonNull TextView subtitleText,
    @NonNull ViewPager2 viewPager) {
  this.rootView = rootView;
  this.iconView = iconView;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.viewPager = viewPager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // A null parent with attachToParent false inflates the layout detached from any parent.
  return inflate(inflater, null, false);
}

@NonNull
public static PagerLayoutBinding bind(@NonNull View rootView) {
  // Each lookup breaks out with the id of the first missing view.
  int id;
  // The labeled block lets any failed lookup jump straight to the throw below, with id still
  // holding the resource that failed, so the exception can name it. Reaching the return means all
  // five views were found.
  missingId: {
    id = R.id.sn;
    ConstraintLayout contentLayout = rootView.findViewById(id);
    if (contentLayout == null) {
      break missingId;
    }

    id = R.id.ouEosg;
    ImageView iconView = rootView.findViewById(id);
    if (iconView == null) {
      break missingId;
    }

    id = R.id.mouEn;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      break missingId;
    }

    id = R.id.uoaniuE;
    TextView subtitleText = rootView.findViewById(id);
    if (subtitleText == null) {
      break missingId;
    }

    id = R.id.iDodo;
    ViewPager2 viewPager = rootView.findViewById(id);
    if (viewPager == null) {
      break missingId;
    }

    // The root itself must be a ConstraintLayout; a root of another type throws ClassCastException
    // here, not the missing-view error.
    return new PagerLayoutBinding((ConstraintLayout) rootView, contentLayout, iconView, titleText,
        subtitleText, viewPager);
  }
  // getResourceName turns the numeric id left by the break into its full resource name, which is
  // appended to a decoded string to form the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
}

@NonNull
public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
  // view only when asked; bind runs on the inflated root either way.
  View root = inflater.inflate(R.layout.power_saving_pager, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
}
