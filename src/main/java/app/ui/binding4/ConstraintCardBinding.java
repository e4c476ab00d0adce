/*
 * Holds typed references to the views of the constraint_ad_card layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. getRoot hands back the ConstraintLayout at the
 * top of that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.AdSlotView;
import defPackage.TabStripView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.adintercept.R;

public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * This is the same object as rootView, because bind casts the root view itself instead of
   * looking up a child for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TabStripView tabStrip;

  public ConstraintCardBinding(@NonNull final ConstraintLayout rootView,
                               @NonNull final TextView titleText,
                               @NonNull final ConstraintLayout container,
                               @NonNull final ImageView icon,
                               @NonNull final AdSlotView adSlot,
                               @NonNull final LinearLayout contentLayout,
                               @NonNull final TextView labelText,
                               @NonNull final TabStripView tabStrip) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.icon = icon;
    this.tabStrip = tabStrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the new root takes no layout params from a parent and is not
    // attached anywhere.
    return ConstraintCardBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving the add to the explicit addView below; when attachToParent is true, parent has to be
    // non-null.
    final View root = inflater.inflate(R.layout.constraint_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ConstraintCardBinding.bind(root);
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the view that failed;
    // the success path returns from inside the block, so the code after it runs only when a view
    // is absent.
    missingId: {
      id = R.id.is;
      final TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than with the missing-view exception below.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nsnsDd;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dinoanE;
      final AdSlotView adSlot = rootView.findViewById(id);
      if (adSlot == null) {
        break missingId;
      }

      id = R.id.sE;
      final LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ym;
      final TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iEEiEyii;
      final TabStripView tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      return new ConstraintCardBinding((ConstraintLayout) rootView, titleText, container,
          icon, adSlot, contentLayout, labelText, tabStrip);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/name
    // form, so the message names the view rather than a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
