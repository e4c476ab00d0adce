/*
 * Binds the progress dialog layout. inflate builds the view tree, attaches it if asked, and passes
 * the root to bind. bind looks up five views in a fixed order and builds the binding only if all
 * are found. The first missing view ends the lookup with a NullPointerException naming its
 * resource. The ids and lookup order match those in ProgressItemBinding; only the inflated layout
 * and the field names differ.
 */
package app.monitor.ui.main.databinding;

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

import trade.battery.matrices.batterymonitor.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public ProgressDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView progressIcon, @NonNull final ProgressBar progressBar,
      @NonNull final TextView progressTitle, @NonNull final TextView progressValue,
      @NonNull final TextView progressLabel) {
    this.rootView = rootView;
    this.icon = progressIcon;
    this.progressBar = progressBar;
    // The field names differ from the ids: progress_title goes to titleText, progress_value to
    // subtitleText and progress_label to footerText.
    this.titleText = progressTitle;
    this.subtitleText = progressValue;
    this.footerText = progressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. With a null parent and attachToParent true, the call fails at addView.
    final View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.progress_icon;
      final ImageView progressIcon = (ImageView) rootView.findViewById(id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      final ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_title;
      final TextView progressTitle = (TextView) rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_value;
      final TextView progressValue = (TextView) rootView.findViewById(id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.progress_label;
      final TextView progressLabel = (TextView) rootView.findViewById(id);
      if (progressLabel == null) {
        break missingId;
      }

      return new ProgressDialogBinding((ConstraintLayout) rootView, progressIcon, progressBar,
          progressTitle, progressValue, progressLabel);
    }
    // id still holds the failed lookup, because each break leaves before the next assignment. With
    // progress_value missing, three lookups succeed and the message names progress_value.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
