/*
 * Binds the views of the R.layout.detail layout to typed final fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up forty-two child ids in a fixed order and throws on the first one that is absent.
 * Only when all forty-two are found does it call the constructor, which keeps the root and eleven
 * of those views in fields. The remaining views are checked for presence but are not exposed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class DetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind obtains it by casting the view it
   * was given, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  /**
   * The constructor receives eight panels but stores only one, two, three, five and six.
   * panelFour, panelSeven and panelEight must exist in the layout but have no field.
   */
  @NonNull
  public final ConstraintLayout panelFive;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ConstraintLayout panelSix;

  @NonNull
  public final ConstraintLayout panelThree;

  @NonNull
  public final ConstraintLayout panelTwo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters follow bind's lookup order, and bind fills each from a non-null lookup. Only twelve
   * of the forty-three arguments are assigned. panelFour, panelSeven, panelEight, both containers,
   * the three rows, the thirteen numbered images, the nine numbered texts and dividerView are
   * accepted and discarded. No argument is null-checked here, so the NonNull contract rests on the
   * caller.
   */
  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout panelOne,
      @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
      @NonNull ConstraintLayout panelFour, @NonNull ConstraintLayout panelFive,
      @NonNull ConstraintLayout panelSix, @NonNull ConstraintLayout panelSeven,
      @NonNull ConstraintLayout panelEight, @NonNull LinearLayout linearContainer,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull ImageView imageNine,
      @NonNull ImageView imageTen, @NonNull ImageView imageEleven, @NonNull ImageView imageTwelve,
      @NonNull ImageView imageThirteen, @NonNull RelativeLayout relativeContainer,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull ImageView iconImage, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView captionText, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull View dividerView, @NonNull TextView noteText, @NonNull TextView statusText,
      @NonNull TextView textNine) {
    this.rootView = rootView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFive = panelFive;
    this.panelSix = panelSix;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout params are not generated against any
   * container.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that root layout params can be generated from it.
   * Attaching is always false there; when attachToParent is true, the root is added afterwards
   * with addView. The returned binding therefore always wraps the layout's own root, and
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here, after any addView, so a tree missing a required id throws from
    // bind.
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the missing
    // view for the message built below.
    int id;
    // The labeled block acts as a single failure exit. Each null lookup breaks to the code after
    // the block, and the return inside is reached only when all forty-two lookups succeed.
    missingId: {
      // Lookups run in constructor order, and the first absent id decides the error. For example,
      // if detail_panel_two and detail_text_nine are both missing, only detail_panel_two is
      // reported.
      id = R.id.detail_panel_one;
      ConstraintLayout panelOne = rootView.findViewById(id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.detail_panel_two;
      ConstraintLayout panelTwo = rootView.findViewById(id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.detail_panel_three;
      ConstraintLayout panelThree = rootView.findViewById(id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.detail_panel_four;
      ConstraintLayout panelFour = rootView.findViewById(id);
      if (panelFour == null) {
        break missingId;
      }

      id = R.id.detail_panel_five;
      ConstraintLayout panelFive = rootView.findViewById(id);
      if (panelFive == null) {
        break missingId;
      }

      id = R.id.detail_panel_six;
      ConstraintLayout panelSix = rootView.findViewById(id);
      if (panelSix == null) {
        break missingId;
      }

      id = R.id.detail_panel_seven;
      ConstraintLayout panelSeven = rootView.findViewById(id);
      if (panelSeven == null) {
        break missingId;
      }

      id = R.id.detail_panel_eight;
      ConstraintLayout panelEight = rootView.findViewById(id);
      if (panelEight == null) {
        break missingId;
      }

      id = R.id.detail_linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.detail_image_one;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.detail_image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.detail_image_three;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.detail_image_four;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.detail_image_five;
      ImageView imageFive = rootView.findViewById(id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.detail_image_six;
      ImageView imageSix = rootView.findViewById(id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.detail_image_seven;
      ImageView imageSeven = rootView.findViewById(id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.detail_image_eight;
      ImageView imageEight = rootView.findViewById(id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.detail_image_nine;
      ImageView imageNine = rootView.findViewById(id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.detail_image_ten;
      ImageView imageTen = rootView.findViewById(id);
      if (imageTen == null) {
        break missingId;
      }

      id = R.id.detail_image_eleven;
      ImageView imageEleven = rootView.findViewById(id);
      if (imageEleven == null) {
        break missingId;
      }

      id = R.id.detail_image_twelve;
      ImageView imageTwelve = rootView.findViewById(id);
      if (imageTwelve == null) {
        break missingId;
      }

      id = R.id.detail_image_thirteen;
      ImageView imageThirteen = rootView.findViewById(id);
      if (imageThirteen == null) {
        break missingId;
      }

      id = R.id.detail_relative_container;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.detail_row_one;
      LinearLayout rowOne = rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.detail_row_two;
      LinearLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.detail_row_three;
      LinearLayout rowThree = rootView.findViewById(id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.detail_icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detail_text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.detail_text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.detail_caption_text;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detail_text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.detail_text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.detail_text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.detail_text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.detail_text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.detail_text_eight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.detail_label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detail_value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // dividerView is typed as plain View, so any view class under this id passes. The other
      // lookups assign to a specific widget type and throw ClassCastException at the assignment if
      // the found view has another class.
      id = R.id.detail_divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.detail_note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.detail_status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detail_text_nine;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new DetailBinding((ConstraintLayout) rootView, panelOne, panelTwo, panelThree,
          panelFour, panelFive, panelSix, panelSeven, panelEight, linearContainer, imageOne,
          imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, imageNine,
          imageTen, imageEleven, imageTwelve, imageThirteen, relativeContainer, rowOne, rowTwo,
          rowThree, iconImage, textOne, textTwo, captionText, textThree, textFour, textFive,
          textSix, textSeven, textEight, labelText, valueText, dividerView, noteText, statusText,
          textNine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, ending for example in id/detail_panel_four, so the error names the
    // view as it appears in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is a decoded prefix
    // followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
