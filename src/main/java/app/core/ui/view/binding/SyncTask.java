package app.core.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class SyncTask implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button bannedButton;

  @NonNull
  public final Button cancelButton;

  public SyncTask(@NonNull RelativeLayout rootView, @NonNull Button bannedButton,
      @NonNull Button cancelButton, @NonNull TextView successText, @NonNull TextView topText,
      @NonNull TextView uuidAliasText, @NonNull TextView uuidText) {
    this.rootView = rootView;
    this.bannedButton = bannedButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncTask inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncTask bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.miDnEuD;
      Button bannedButton = rootView.findViewById(id);
      if (bannedButton == null) {
        break missingId;
      }

      id = R.id.oszo;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.EygD;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.EysuE;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.mE;
      TextView uuidAliasText = rootView.findViewById(id);
      if (uuidAliasText == null) {
        break missingId;
      }

      id = R.id.sddizu;
      TextView uuidText = rootView.findViewById(id);
      if (uuidText == null) {
        break missingId;
      }

      return new SyncTask((RelativeLayout) rootView, bannedButton, cancelButton, successText,
          topText, uuidAliasText, uuidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
