/*
 * Binds the views of the power_saving_low_power_setting layout to typed fields. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to the given parent, and
 * passes the root to bind. bind looks up each required child by id in a fixed order. When every
 * lookup succeeds, the constructor keeps the root plus seven of the found children as public final
 * fields. The first missing child ends binding with a NullPointerException whose message ends with
 * that child's resource name.
 */
package app.powersaving.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.powersavingmode.R;

public final class PowerSavingModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView footerView;

  /**
   * Receives every view found by bind, in lookup order, but stores only the root and seven of
   * them: the icon becomes cancelView, the first text subtitle pair become titleView and
   * subtitleView, the fourth text becomes labelView, the eleventh valueView and the twelfth
   * footerView.
   */
  public PowerSavingModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
      @NonNull SeekBar seekBar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText,
      @NonNull TextView twelfthText, @NonNull TextView thirteenthText, @NonNull View divider) {
    this.rootView = rootView;
    this.cancelView = icon;
    this.seekBar = seekBar;
    this.titleView = firstText;
    this.subtitleView = secondText;
    this.valueView = eleventhText;
    this.labelView = fourthText;
    this.footerView = twelfthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerSavingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerSavingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters;
    // attaching happens explicitly below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.power_saving_low_power_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerSavingModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.uo;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root itself is used as the rootLayout argument, so bind expects the layout root to be
      // a ConstraintLayout; any other root type fails this cast with a ClassCastException instead
      // of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ouEosg;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.gwa;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.adnz;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.da;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.zlEola;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.ooz;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.mwiEzysgn;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.Doogiso;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.wzEni;
      TextView eighthText = rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ymuEooEnn;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.mdd;
      TextView tenthText = rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.lDEy;
      TextView eleventhText = rootView.findViewById(id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.onaodwoo;
      TextView twelfthText = rootView.findViewById(id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.isond;
      TextView thirteenthText = rootView.findViewById(id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.zoa;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new PowerSavingModeBinding((ConstraintLayout) rootView, container, rootLayout, icon,
          seekBar, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
          eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, divider);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form, so the
    // exception names the absent child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
