package app.core.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class ContactCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView userText;

  @NonNull
  public final TextView userinfoshaplperText;

  @NonNull
  public final QMUITopBar webTopBar;

  @NonNull
  public final TextView webViewTiText;

  public ContactCardBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView logoImage,
      @NonNull TextView typeText, @NonNull TextView userText,
      @NonNull TextView userinfoshaplperText, @NonNull QMUITopBar webTopBar,
      @NonNull TextView webViewTiText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.typeText = typeText;
    this.userText = userText;
    this.userinfoshaplperText = userinfoshaplperText;
    this.webTopBar = webTopBar;
    this.webViewTiText = webViewTiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.MivaRex;
      RoundedImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.quadaNix;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.ogzasyamn;
      TextView userText = rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.lsin;
      TextView userinfoshaplperText = rootView.findViewById(id);
      if (userinfoshaplperText == null) {
        break missingId;
      }

      id = R.id.zEal;
      QMUITopBar webTopBar = rootView.findViewById(id);
      if (webTopBar == null) {
        break missingId;
      }

      id = R.id.mo;
      TextView webViewTiText = rootView.findViewById(id);
      if (webViewTiText == null) {
        break missingId;
      }

      return new ContactCardBinding((LinearLayout) rootView, logoImage, typeText, userText,
          userinfoshaplperText, webTopBar, webViewTiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
