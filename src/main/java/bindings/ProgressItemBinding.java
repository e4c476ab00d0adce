/*
 * View binding for the progress_item layout. inflate inflates the layout and passes the root to
 * bind. bind looks up seven child views by id, one after another, and stops at the first that is
 * missing. It then throws NullPointerException carrying that view's resource name, so a mismatched
 * layout fails at bind time and not when a field is first used. Only the root, two images, the
 * progress bar and two text views are kept as fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.deepcleaning.R;

/**
 * ViewBinding for {@code layout/progress_item}
 */
public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the view with id icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Comes from the view with id progress.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView thumbnail, @NonNull ImageView action, @NonNull ProgressBar progress,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params while inflating. The view is attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it names the view that was
    // not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // action_icon and label must exist for bind to succeed, even though the binding keeps
      // neither.
      id = R.id.action_icon;
      ImageView action = (ImageView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be one.
      return new ProgressItemBinding((ConstraintLayout) rootView, icon, thumbnail, action, progress, title,
          subtitle, label);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
