/*
 * View binding for the detail_item layout. inflate inflates the layout and delegates to bind. bind
 * looks up five child views by id and keeps the root, the container and two text views. It checks
 * the ids in turn and throws NullPointerException naming the resource at the first missing one, so
 * a layout without any expected view fails at once.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.deepcleaning.R;

/**
 * ViewBinding for {@code layout/detail_item}
 */
public final class DetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Comes from the title_text view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Comes from the view with id label.
   */
  @NonNull
  public final TextView detailView;

  public DetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView percentView,
      @NonNull TextView suffixView, @NonNull TextView titleView, @NonNull TextView detailView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params. The view
    // is added separately below when requested.
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the missing resource.
    // The code after the block runs only on failure.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // percent_text and suffix_text must exist for bind to succeed, even though no field keeps
      // them.
      id = R.id.percent_text;
      TextView percentView = (TextView) rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.suffix_text;
      TextView suffixView = (TextView) rootView.findViewById(id);
      if (suffixView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView detailView = (TextView) rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be one.
      return new DetailItemBinding((ConstraintLayout) rootView, container, percentView, suffixView,
          titleView, detailView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
