/*
 * Binds the container layout's views to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the one required child by id and wraps both views in a binding. bind
 * casts the root to ConstraintLayout, so the layout's root must have that type.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public ContainerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.container = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout params from the
    // parent without adding the view. The add happens on the next line only when asked, so parent
    // must not be null when attachToParent is true.
    final View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull final View rootView) {
    // The id is recorded first, so a missing view can be reported by resource name.
    final int id;
    missingId: {
      id = R.id.container_layout;
      final ConstraintLayout containerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ContainerBinding((ConstraintLayout) rootView, containerLayout);
    }
    // Only the break reaches this point, with id still holding container_layout. The exception
    // message ends with that id's resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
