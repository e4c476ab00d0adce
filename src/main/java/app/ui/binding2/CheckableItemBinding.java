package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

/** View binding for a layout with a check box, images and text fields. */
public final class CheckableItemBinding implements ViewBinding {
  @NonNull public final CheckBox checkBox;
  @NonNull public final ImageView icon;
  @NonNull public final TextView label;
  @NonNull public final TextView detail;
  @NonNull public final ImageView badge;
  @NonNull public final TextView sizeText;
  @NonNull public final TextView dateText;
  @NonNull public final TextView extraText;
  @NonNull public final TextView countText;
  @NonNull public final ConstraintLayout root;

  public CheckableItemBinding(
      @NonNull ConstraintLayout root,
      @NonNull CheckBox checkBox,
      @NonNull ImageView icon,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView quickActionDownload,
      @NonNull TextView label,
      @NonNull TextView detail,
      @NonNull ImageView badge,
      @NonNull TextView sizeText,
      @NonNull TextView dateText,
      @NonNull TextView extraText,
      @NonNull TextView countText) {
    this.root = root;
    this.checkBox = checkBox;
    this.icon = icon;
    this.label = label;
    this.detail = detail;
    this.badge = badge;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.extraText = extraText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Stops at the first view id that is missing from the layout.
    int id;
    missingId:
    {
      id = R.id.quadaNix;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ogzasyamn;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.gwa;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.oszo;
      TextView quickActionDownload = rootView.findViewById(id);
      if (quickActionDownload == null) {
        break missingId;
      }

      id = R.id.wEE;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.zzno;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.saowwo;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.zlEola;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.Eolog;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ozaEi;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.dlooooiod;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      return new CheckableItemBinding(
          (ConstraintLayout) rootView,
          checkBox,
          icon,
          contentLayout,
          quickActionDownload,
          label,
          detail,
          badge,
          sizeText,
          dateText,
          extraText,
          countText);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
