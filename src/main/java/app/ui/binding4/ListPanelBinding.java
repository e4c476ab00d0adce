/*
 * Binds the list_panel layout, whose root is a LinearLayout, exposing its RecyclerView, icon and
 * title text. inflate builds the tree and calls bind, which checks five child ids in order before
 * building the binding. If any of them is absent, bind throws an exception naming the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.adintercept.R;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public ListPanelBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView list,
                          @NonNull final ImageView icon, @NonNull final TextView titleText,
                          @NonNull final LinearLayout footerLayout, @NonNull final TextView labelText) {
    this.rootView = rootView;
    this.list = list;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull final LayoutInflater inflater) {
    return ListPanelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-appropriate layout
    // params; the add happens only when attachToParent is true, and parent must then be non-null.
    final View root = inflater.inflate(R.layout.list_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListPanelBinding.bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The list is looked up first, so if both the list and a later view are missing, the message
    // names the list's id.
    missingId: {
      id = R.id.Edwo;
      final RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.dradaRo;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ozaEi;
      final TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.daiauD;
      final LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // This id is also used by the other card and row layouts; each lookup is confined to this
      // rootView's subtree.
      id = R.id.ym;
      final TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ListPanelBinding((LinearLayout) rootView, list, icon, titleText, footerLayout, labelText);
    }
    // This is reached only after a break, with id holding the failed lookup; its resource name
    // completes the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
