/*
 * Binds the layout whose root is a RelativeLayout holding an included title bar and a
 * RecyclerView. bind first finds the included view and wraps it with its own TitleBarBinding, then
 * finds the list. If either id is missing, it throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.databinding.TitleBarBinding;
import trade.cleanup.matrices.main.R;

public final class HeaderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleBarBinding header;

  @NonNull
  public final RecyclerView list;

  public HeaderListBinding(@NonNull RelativeLayout root, @NonNull TitleBarBinding header,
      @NonNull RecyclerView list) {
    this.root = root;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only, then attaches through addView when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.oszo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dalbebex;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header is bound through its own binding class, so its inner views are reached
      // through header rather than directly.
      TitleBarBinding binding_header = TitleBarBinding.bind(header);

      id = R.id.aow;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type fails here with
      // ClassCastException.
      return new HeaderListBinding((RelativeLayout) rootView, binding_header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
