/*
 * Binds the recycler screen layout. inflate builds the tree, adds it to the parent if asked, and
 * passes the root to bind. bind looks up nine views in a fixed order, stops at the first missing
 * one with a NullPointerException naming its resource, and builds the binding only when all are
 * found. The constructor keeps six of them in fields. content_layout, header_layout and
 * caption_text must exist for bind to succeed but are not exposed.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * When this constructor is called directly, none of the arguments is checked. The NonNull
   * annotations only inform tools and callers; they are not enforced at runtime.
   */
  public RecyclerScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ConstraintLayout headerLayout,
      @NonNull final FrameLayout frameContainer, @NonNull final ImageView headerIcon,
      @NonNull final RecyclerView recyclerList, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView captionText,
      @NonNull final TextView detailText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.headerIcon = headerIcon;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while leaving the add to the next step. That step needs a non-null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.content_layout;
      // findViewById searches the root and all its descendants, so each id may sit at any depth of
      // the layout. Each cast throws ClassCastException if the view with that id has a different
      // type.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      final ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      final FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.header_icon;
      final ImageView headerIcon = (ImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      final RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.title_text;
      final TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      final TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      final TextView captionText = (TextView) rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      final TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      return new RecyclerScreenBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          frameContainer, headerIcon, recyclerList, titleText, subtitleText, captionText,
          detailText);
    }
    // Only breaks reach this point, so id names the first failed lookup. With recycler_list
    // missing, four lookups pass and the message ends in recycler_list's resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
