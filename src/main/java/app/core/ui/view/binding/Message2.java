package app.core.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class Message2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView internalMessageTimeText;

  @NonNull
  public final ImageView iconImage;

  public Message2(@NonNull NestedScrollView rootView, @NonNull TextView internalMessageTimeText,
      @NonNull ImageView iconImage, @NonNull ImageView eventImage,
      @NonNull TextView scrollText) {
    this.rootView = rootView;
    this.internalMessageTimeText = internalMessageTimeText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Message2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Message2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Message2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.oioymmD;
      TextView internalMessageTimeText = rootView.findViewById(id);
      if (internalMessageTimeText == null) {
        break missingId;
      }

      id = R.id.zlEola;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mwiEzysgn;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.iysnai;
      TextView scrollText = rootView.findViewById(id);
      if (scrollText == null) {
        break missingId;
      }

      return new Message2((NestedScrollView) rootView, internalMessageTimeText, iconImage,
          eventImage, scrollText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
