/*
 * Binds the list item layout. inflate builds the tree without attaching it, adds it to the parent
 * if asked, and then calls bind. bind looks up eight views by id in a fixed order and stops at the
 * first missing one, throwing with that view's resource name. A binding is built only when all
 * eight are found. The constructor stores five of them in fields, but removing any of the eight
 * ids from the layout still makes bind fail.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the item_content lookup in bind.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Set from the header_icon lookup, not from item_image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the item_title lookup. The item_label and caption_text TextViews are only checked for
   * presence.
   */
  @NonNull
  public final TextView primaryText;

  public ListItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout itemLayout, @NonNull final ConstraintLayout itemContent,
      @NonNull final ImageView itemImage, @NonNull final TextView itemLabel,
      @NonNull final ImageView headerIcon, @NonNull final RecyclerView itemList,
      @NonNull final TextView itemTitle, @NonNull final TextView captionText) {
    this.rootView = rootView;
    this.progressBar = itemContent;
    this.imageView = headerIcon;
    this.recyclerView = itemList;
    this.primaryText = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed so its layout params apply, while attaching is left to the next step.
    // That step needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.item_layout;
      final ConstraintLayout itemLayout = (ConstraintLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_content;
      final ConstraintLayout itemContent = (ConstraintLayout) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      final ImageView itemImage = (ImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_label;
      final TextView itemLabel = (TextView) rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.header_icon;
      final ImageView headerIcon = (ImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.item_list;
      final RecyclerView itemList = (RecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_title;
      final TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.caption_text;
      final TextView captionText = (TextView) rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, itemLayout, itemContent, itemImage,
          itemLabel, headerIcon, itemList, itemTitle, captionText);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. For example, a
    // layout lacking item_list fails after five lookups succeed, and the message ends in
    // item_list's resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
