/*
 * Binds the item_ad_card layout: inflate creates the view tree and bind checks that every required
 * child exists before wrapping the root. bind searches for six ids in a fixed order and throws on
 * the first absent one. The title text view and the icon image view stay reachable through fields,
 * next to the ConstraintLayout root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.AdSlotView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.adintercept.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  public ItemCardBinding(@NonNull final ConstraintLayout rootView,
                         @NonNull final TextView titleText,
                         @NonNull final ImageView icon,
                         @NonNull final ImageView badgeIcon,
                         @NonNull final AdSlotView adSlot,
                         @NonNull final TextView primaryLabel,
                         @NonNull final TextView secondaryLabel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemCardBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false argument defers attaching until the explicit addView, while parent still supplies
    // layout params; parent must not be null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCardBinding.bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // A break here carries the id of the failed lookup out of the block; only a full pass reaches
    // the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.sn;
      final TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dradaRo;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.oyEozwwoa;
      final ImageView badgeIcon = rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The same id is looked up in the constraint card layout as well; the search is limited to
      // rootView's subtree, so sharing an id across layouts does not mix their views.
      id = R.id.dinoanE;
      final AdSlotView adSlot = rootView.findViewById(id);
      if (adSlot == null) {
        break missingId;
      }

      id = R.id.lEwn;
      final TextView primaryLabel = rootView.findViewById(id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.Emng;
      final TextView secondaryLabel = rootView.findViewById(id);
      if (secondaryLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemCardBinding((ConstraintLayout) rootView, titleText, icon, badgeIcon, adSlot,
          primaryLabel, secondaryLabel);
    }
    // The resource name of the first missing id is appended to the decoded prefix to form the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
