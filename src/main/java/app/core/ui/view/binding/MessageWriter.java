package app.core.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class MessageWriter implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final DownloadDirs includeLayout;

  @NonNull
  public final TextView titleText;

  public MessageWriter(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull RelativeLayout toplinearlayout, @NonNull RecyclerView imageList,
      @NonNull DownloadDirs includeLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageList = imageList;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWriter inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageWriter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageWriter bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mnyznod;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.isond;
      RelativeLayout toplinearlayout = rootView.findViewById(id);
      if (toplinearlayout == null) {
        break missingId;
      }

      id = R.id.momo;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.gnsyoaooz;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      DownloadDirs binding_includeLayout = DownloadDirs.bind(includeLayout);

      return new MessageWriter((RelativeLayout) rootView, titleText, toplinearlayout, imageList,
          binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
