package app.core.ui.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class DownloadDirs implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView warning;

  public DownloadDirs(@NonNull ConstraintLayout rootView, @NonNull TextView tipsText,
      @NonNull ImageView imageView, @NonNull RelativeLayout logo2, @NonNull TextView valueText,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.tipsText = tipsText;
    this.imageView = imageView;
    this.valueText = valueText;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDirs bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gwa;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.adnz;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.uoaniuE;
      RelativeLayout logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.inE;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.Ensao;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      return new DownloadDirs((ConstraintLayout) rootView, tipsText, imageView, logo2, valueText,
          warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
