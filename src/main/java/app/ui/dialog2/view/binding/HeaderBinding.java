/*
 * Binds the dialog_header layout's views to typed fields. The inflate overloads create the tree
 * and delegate to bind, which requires nine child views and throws on the first absent id.
 * Otherwise bind constructs the binding around the LinearLayout root. Seven of those views are
 * kept in fields, while middlePanel and contentLayout are required but dropped.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Found under the shared R.id.main_image, the same id that FooterBinding stores as imageView.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the root and seven views. middlePanel and contentLayout are accepted only so that bind
   * can insist they exist.
   */
  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout middlePanel, @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout rightPanel, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.centerPanel = centerPanel;
    this.firstImage = firstImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.secondImage = secondImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attaching off and added to parent manually when requested. bind
   * therefore always sees the header's own root, and attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the missing view's id. Lookups run in
    // constructor order, so the earliest missing id is the one reported.
    missingId: {
      id = R.id.header_first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.header_left_panel;
      LinearLayout leftPanel = rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      // middle_panel is the other id shared with FooterBinding. Here it is only checked, never
      // kept.
      id = R.id.middle_panel;
      LinearLayout middlePanel = rootView.findViewById(id);
      if (middlePanel == null) {
        break missingId;
      }

      id = R.id.header_center_panel;
      LinearLayout centerPanel = rootView.findViewById(id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.header_right_panel;
      LinearLayout rightPanel = rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.header_content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casts the supplied view to LinearLayout. Any other root class throws ClassCastException
      // even when all nine children were found.
      return new HeaderBinding((LinearLayout) rootView, firstImage, secondImage, leftPanel,
          middlePanel, centerPanel, rightPanel, contentLayout, titleText, subtitleText);
    }
    // Reached only through a break. The id's full resource name is appended to a decoded prefix
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
