/*
 * Gives typed access to the views of the expandable_list layout: a title and subtitle, two images,
 * an inner LinearLayout and a RecyclerView. The inflate overloads build the layout and pass it to
 * bind. bind resolves six ids in order and stops at the first one missing, throwing an exception
 * that names it. bind casts the root to LinearLayout, so a layout with another root type fails
 * there.
 */
package app.ui.binding;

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
import trade.cleanup.matrices.main.R;

public final class ExpandableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores each view as given; the static factories are the usual way to get an instance, since
   * they check that every view exists first.
   */
  public ExpandableListBinding(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull RecyclerView list, @NonNull TextView subtitle) {
    this.root = root;
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.list = list;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found;
    // findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.mnyznod;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.gnDEE;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.uo;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.zlEola;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isow;
      // The generic result of findViewById is cast to RecyclerView on assignment, so a view of
      // another type under this id raises ClassCastException rather than reaching the null check.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sddizu;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ExpandableListBinding((LinearLayout) rootView, title, container, icon, image,
          list, subtitle);
    }
    // The thrown NullPointerException's message ends with the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
