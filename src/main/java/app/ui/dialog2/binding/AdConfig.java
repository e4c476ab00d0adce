/*
 * Inflates or binds the ad_config layout, whose root must be a RelativeLayout, and keeps a
 * reference to its single text view. Both inflate overloads inflate the layout and then pass the
 * view to bind, which builds the instance.
 */
package app.ui.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

/**
 * View binding for a relative layout with one text view.
 */
public final class AdConfig implements ViewBinding {
  @NonNull public final RelativeLayout root;

  @NonNull public final TextView messageText;

  public AdConfig(
        @NonNull RelativeLayout root,
        @NonNull TextView text) {
    this.root = root;
      this.messageText = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdConfig inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdConfig inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; it is added to parent below only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdConfig bind(@NonNull View rootView) {
    int id;
    // A missing text view breaks out of this block and skips the return, and the thrown message
    // ends with the resource name of id.
    missingId: {
      id = R.id.ymuEooEnn;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }


      return new AdConfig(
              (RelativeLayout) rootView,
              messageText
            );
    }
    String missingId =
          rootView.getResources().getResourceName(id);
    throw new NullPointerException(
          StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
