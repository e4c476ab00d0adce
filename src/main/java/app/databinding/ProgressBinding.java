/*
 * Binds the progress layout, whose RelativeLayout root holds a progress bar, a nested title bar, a
 * message TextView and a container. bind checks each of these by id in that order and binds the
 * title bar through TitleBarBinding. The constructor keeps only the root and the container as
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.view.WhiteProgressBar;

import ad.loader.impl.StringDecoder;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * progressView, titleBar and loading are required by the signature but not stored, so callers
   * reach only rootView and container.
   */
  public ProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteProgressBar progressView, @NonNull TitleBarBinding titleBar,
      @NonNull TextView loading, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.miDnEuD;
      WhiteProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.cysaTro;
      // The title bar is fetched as a plain View because TitleBarBinding.bind does its own lookups
      // inside it and casts it to RelativeLayout.
      View rlAppBar = rootView.findViewById(id);
      if (rlAppBar == null) {
        break missingId;
      }
      // A missing back or title view inside the bar throws from TitleBarBinding.bind with that
      // view's name, before the message and container lookups run.
      TitleBarBinding bar = TitleBarBinding.bind(rlAppBar);

      id = R.id.melmeBex;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.dalbebex;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ProgressBinding((RelativeLayout) rootView, pb, bar, msg, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
