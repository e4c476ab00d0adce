/*
 * Binds the views of the power_saving_summary layout, whose root is a LinearLayout holding top and
 * bottom ConstraintLayouts and several text views. Callers get it from either inflate overload or
 * by passing an already inflated root to bind. bind checks eight child ids in order and throws on
 * the first one missing, so a binding exists only when the layout matches. The public fields are
 * final and set once by the constructor; getRoot returns the LinearLayout it was bound to.
 */
package app.powersaving.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.powersavingmode.R;

public final class SummaryLayoutBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ConstraintLayout topLayout;

@NonNull
public final ConstraintLayout bottomLayout;

@NonNull
public final TextView titleText;

@NonNull
public final TextView subtitleText;

@NonNull
public final TextView valueText;

@NonNull
public final TextView unitText;

/**
 * Nine views come in but only seven fields are set: labelText and footerText are checked by bind
 * yet have no field here, and valueText and unitText keep their own names.
 */
public SummaryLayoutBinding(
    @NonNull LinearLayout rootView,
    @NonNull ConstraintLayout topLayout,
    @NonNull ConstraintLayout bottomLayout,
    @NonNull TextView titleText,
    @NonNull TextView subtitleText,
    @NonNull TextView labelText,
    @NonNull TextView valueText,
    @NonNull TextView unitText,
    @NonNull TextView footerText) {
  this.rootView = rootView;
  this.topLayout = topLayout;
  this.bottomLayout = bottomLayout;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.valueText = valueText;
  this.unitText = unitText;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SummaryLayoutBinding bind(@NonNull View rootView) {
  // Each lookup breaks out with the id of the first missing view.
  int id;
  // The block ends either in the return below or in a break, which leaves id set to the first
  // resource that findViewById could not find.
  missingId: {
    id = R.id.nwgoiayE;
    ConstraintLayout topLayout = rootView.findViewById(id);
    if (topLayout == null) {
      break missingId;
    }

    id = R.id.Edwo;
    ConstraintLayout bottomLayout = rootView.findViewById(id);
    if (bottomLayout == null) {
      break missingId;
    }

    id = R.id.zzno;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      break missingId;
    }

    id = R.id.saowwo;
    TextView subtitleText = rootView.findViewById(id);
    if (subtitleText == null) {
      break missingId;
    }

    id = R.id.Eolog;
    TextView labelText = rootView.findViewById(id);
    if (labelText == null) {
      break missingId;
    }

    id = R.id.aow;
    TextView valueText = rootView.findViewById(id);
    if (valueText == null) {
      break missingId;
    }

    id = R.id.ydiozlol;
    TextView unitText = rootView.findViewById(id);
    if (unitText == null) {
      break missingId;
    }

    id = R.id.dinoanE;
    TextView footerText = rootView.findViewById(id);
    if (footerText == null) {
      break missingId;
    }

    // The root must be a LinearLayout; any other root type throws ClassCastException here even
    // after every child lookup has succeeded.
    return new SummaryLayoutBinding((LinearLayout) rootView, topLayout, bottomLayout, titleText,
        subtitleText, labelText, valueText, unitText, footerText);
  }
  // Builds the error message from a decoded string plus the full resource name, such as a
  // package-qualified id entry, for the view that failed.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
}

@NonNull
public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false and adding the view manually keeps the returned root equal
  // to the inflated view rather than the parent.
  View root = inflater.inflate(R.layout.power_saving_summary, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
}
