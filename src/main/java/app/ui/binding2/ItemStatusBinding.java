/*
 * Inflates or binds the item_status layout and keeps direct references to its root and text views.
 * Both inflate overloads end in bind, which looks up four text views by id in a fixed order and
 * throws as soon as one is missing. A binding therefore exists only when the layout has all four,
 * and the root must be a ConstraintLayout because bind casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

/** View binding for the item status layout. */
public final class ItemStatusBinding implements ViewBinding {
  @NonNull public final TextView subtitle;
  @NonNull public final TextView status;
  @NonNull public final TextView title;
  @NonNull public final ConstraintLayout root;

  public ItemStatusBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull TextView dot,
      @NonNull TextView status) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attachment is left to
    // the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    // Stops at the first view id that is missing from the layout.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the id just
    // tried; for example, if title is found but subtitle is not, id ends as R.id.adnz and the
    // thrown message names that resource.
    missingId:
    {
      id = R.id.dradaRo;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.adnz;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.da;
      TextView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ItemStatusBinding(
          (ConstraintLayout) rootView, title, subtitle, dot, status);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
