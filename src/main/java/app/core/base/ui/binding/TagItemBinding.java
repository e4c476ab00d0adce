/*
 * Binds a tag item whose root is a QMUIRoundRelativeLayout holding a rounded image and a text
 * label. Both inflate overloads inflate R.layout.menu_item and then call bind. bind builds the
 * binding only if both children are found, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class TagItemBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final RoundedImageView tagImage;

  @NonNull
  public final TextView tagText;

  public TagItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull RoundedImageView tagImage, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagImage = tagImage;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind casts, not
    // parent. Attaching is manual, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // Every child view must be present; the first missing one is reported by its resource name.
    int id;
    // The image lookup runs first. If both ids are missing, the message names R.id.mnyznod and
    // R.id.wEE is never looked up.
    missingId: {
      id = R.id.mnyznod;
      RoundedImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.wEE;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The root must be a QMUIRoundRelativeLayout itself, not merely contain one, or this cast
      // throws ClassCastException.
      return new TagItemBinding((QMUIRoundRelativeLayout) rootView, tagImage, tagText);
    }
    // id still holds the lookup that returned null, and the thrown message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
