/*
 * Binds the footer layout's views to typed fields. inflate builds the tree and passes it to bind,
 * which checks twelve child ids in order and throws on the first absent one with its resource
 * name. If all twelve are present, the constructor keeps the root and three of the views. Two of
 * the ids, main_image and middle_panel, are also required by HeaderBinding.
 */
package app.ui.dialog2.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class FooterBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires the supplied view itself to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView countText;

  /**
   * The view found under R.id.main_image rather than a footer-prefixed id.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Only rootView, imageView, contentLayout and countText are stored. The other nine arguments let
   * bind require their views without exposing them.
   */
  public FooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout listLayout, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout contentLayout,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView countText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off and, if asked, adds the root to parent afterwards, so bind always
   * receives the footer's own LinearLayout root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found.
    // The order of the lookups decides which missing id is reported.
    missingId: {
      id = R.id.footer_header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footer_image_one;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.footer_image_two;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.footer_image_three;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // The id middle_panel is held as listLayout here and as middlePanel in HeaderBinding. Only
      // the local name differs.
      id = R.id.middle_panel;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.footer_row_one;
      RelativeLayout rowOne = rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.footer_row_two;
      RelativeLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.footer_content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_first_text;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.footer_second_text;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.footer_count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new FooterBinding((LinearLayout) rootView, headerLayout, imageView, imageView1,
          imageView2, imageView3, listLayout, rowOne, rowTwo, contentLayout, textFive, textSix,
          countText);
    }
    // Reached only by break. The numeric id becomes its full resource name, which is appended to a
    // decoded prefix as the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
