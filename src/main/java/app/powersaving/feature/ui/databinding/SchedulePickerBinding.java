/*
 * Binds the views of the power_saving_time_setting layout: two DateTimePickers for the start and
 * end of a schedule, a back button, reset and confirm text buttons, and two type labels. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child in a fixed
 * order and throws with the first missing resource name if any is absent. Only the eight public
 * fields survive construction, and they never change afterwards.
 */
package app.powersaving.feature.ui.databinding;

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

import com.loper7.date_time_picker.DateTimePicker;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.powersavingmode.R;

public final class SchedulePickerBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView backButton;

@NonNull
public final DateTimePicker startTimePicker;

@NonNull
public final DateTimePicker endTimePicker;

@NonNull
public final TextView resetButton;

@NonNull
public final TextView confirmButton;

@NonNull
public final TextView startTypeText;

@NonNull
public final TextView endTypeText;

/**
 * Parameter names differ from the fields they fill: iconView becomes backButton, titleText becomes
 * resetButton, detailText becomes confirmButton, valueText becomes startTypeText and hintText
 * becomes endTypeText. Reading a call site by parameter name alone misleads.
 */
public SchedulePickerBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull FrameLayout frameLayout,
    @NonNull ConstraintLayout checkbox,
    @NonNull ImageView iconView,
    @NonNull DateTimePicker startPicker,
    @NonNull TextView labelText,
    @NonNull DateTimePicker endPicker,
    @NonNull TextView secondLabelText,
    @NonNull TextView titleText,
    @NonNull TextView detailText,
    @NonNull TextView valueText,
    @NonNull TextView hintText,
    @NonNull TextView footerText,
    @NonNull View spacerView) {
  this.rootView = rootView;
  this.backButton = iconView;
  this.startTimePicker = startPicker;
  this.endTimePicker = endPicker;
  this.resetButton = titleText;
  this.confirmButton = detailText;
  this.startTypeText = valueText;
  this.endTypeText = hintText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static SchedulePickerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SchedulePickerBinding bind(@NonNull View rootView) {
  // Each lookup breaks out with the id of the first missing view.
  int id;
  // Lookups run in a fixed order, and the first one that returns null breaks out with id holding
  // that resource. If several views are absent, only the earliest is reported.
  missingId: {
    id = R.id.uo;
    FrameLayout frameLayout = rootView.findViewById(id);
    if (frameLayout == null) {
      break missingId;
    }

    // checkbox is not looked up; it is the root itself cast to ConstraintLayout. A root of another
    // type fails here with ClassCastException before the remaining lookups run.
    ConstraintLayout checkbox = (ConstraintLayout) rootView;

    id = R.id.ouEosg;
    ImageView iconView = rootView.findViewById(id);
    if (iconView == null) {
      break missingId;
    }

    id = R.id.dradaRo;
    DateTimePicker startPicker = rootView.findViewById(id);
    if (startPicker == null) {
      break missingId;
    }

    id = R.id.oszo;
    TextView labelText = rootView.findViewById(id);
    if (labelText == null) {
      break missingId;
    }

    id = R.id.szw;
    DateTimePicker endPicker = rootView.findViewById(id);
    if (endPicker == null) {
      break missingId;
    }

    id = R.id.wEE;
    TextView secondLabelText = rootView.findViewById(id);
    if (secondLabelText == null) {
      break missingId;
    }

    id = R.id.adnz;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      break missingId;
    }

    id = R.id.da;
    TextView detailText = rootView.findViewById(id);
    if (detailText == null) {
      break missingId;
    }

    id = R.id.isow;
    TextView valueText = rootView.findViewById(id);
    if (valueText == null) {
      break missingId;
    }

    id = R.id.woogEoln;
    TextView hintText = rootView.findViewById(id);
    if (hintText == null) {
      break missingId;
    }

    id = R.id.isond;
    TextView footerText = rootView.findViewById(id);
    if (footerText == null) {
      break missingId;
    }

    id = R.id.zoa;
    View spacerView = rootView.findViewById(id);
    if (spacerView == null) {
      break missingId;
    }

    // Argument order decides which view fills which field. Swapping titleText and detailText here
    // would swap the reset and confirm buttons, and swapping startPicker and endPicker would swap
    // the schedule bounds.
    return new SchedulePickerBinding((ConstraintLayout) rootView, frameLayout, checkbox, iconView,
        startPicker, labelText, endPicker, secondLabelText, titleText, detailText, valueText, hintText, footerText, spacerView);
  }
  // Reached only through a break, so id is the resource that was not found; its full name is
  // appended to the decoded message of the NullPointerException.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
}

@NonNull
public static SchedulePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the parent only supplies layout params; the view is added by hand
  // afterwards when attachToParent is true.
  View root = inflater.inflate(R.layout.power_saving_time_setting, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
}
