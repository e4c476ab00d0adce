/*
 * Binds the fragment_container layout, a FrameLayout root holding one FragmentContainerView.
 * inflate expands the layout and hands its root to bind, which looks up the container by id and
 * throws, naming it, if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * bind passes the root for both rootView and frame, so the two fields are the same view.
   */
  public FragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.frame = frame;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root doubles as the frame and needs no lookup; a root that is not a FrameLayout throws
      // ClassCastException here, before the container is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.quadaNix;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentContainerBinding((FrameLayout) rootView, root, fragmentContainer);
    }
    // Only the container lookup can break out of the block, so this message names the quadaNix
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
