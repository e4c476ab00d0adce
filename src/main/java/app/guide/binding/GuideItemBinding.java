/*
 * Binds the three TextViews of the guide_item layout to final fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child by id and throws
 * NullPointerException naming the first one not found, so a returned instance always has all three
 * views set.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTilte;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  public GuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTilte,
      @NonNull TextView item1, @NonNull TextView item2) {
    this.rootView = rootView;
    this.guideTilte = guideTilte;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value needs a non-null parent,
    // and bind still gets the item's own root.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id set to the failing id; lookups run title, item1, item2, so
    // if both items are missing only the item1 id is named.
    missingId: {
      id = R.id.onaodwoo;
      TextView guideTilte = rootView.findViewById(id);
      if (guideTilte == null) {
        break missingId;
      }

      id = R.id.zoa;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.ym;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new GuideItemBinding((ConstraintLayout) rootView, guideTilte, item1, item2);
    }
    // getResourceName gives the package:type/entry form of the id and throws if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
