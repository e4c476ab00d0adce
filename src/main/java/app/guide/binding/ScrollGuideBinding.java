/*
 * Binds the scroll_guide layout, whose root must be a ConstraintLayout, to typed final fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind casts the root,
 * then finds twenty views by id in a fixed order and throws a NullPointerException naming the
 * first one that is missing. All found views go to the constructor in one long argument list. The
 * constructor copies the radio controls, the list, two images and five text views into fields.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

/**
 * Привязка видов для макета {@link R.layout#scroll_guide}.
 */
public final class ScrollGuideBinding implements ViewBinding {
  /**
   * Корневой вид макета.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view with id image_first.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * Holds image_second, which bind looks up after image_fourth.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds the view with id text_header.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds the RecyclerView with id list_main.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id text_hint.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Holds the view with id text_secondary.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Holds text_detail; the text_label view found after it reaches the constructor as mainView.
   */
  @NonNull
  public final TextView bodyText;

  /**
   * The parameter list mirrors bind's argument order, not the order of the fields: imageThree
   * comes before imageTwo, and captionText before titleText. Many neighbouring parameters share a
   * type, so a mismatch compiles and silently binds the wrong view.
   */
  public ScrollGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageView imageOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull ImageView imageFour,
      @NonNull TextView headerText, @NonNull ImageView imageFive,
      @NonNull ImageView imageSix, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView listView,
      @NonNull TextView captionText, @NonNull TextView titleText,
      @NonNull TextView hintText, @NonNull TextView subtitleText,
      @NonNull TextView footerText, @NonNull TextView bodyText,
      @NonNull TextView mainView) {
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    // imageTwo is the third image parameter, and bind passes image_second in that slot.
    this.imageTwo = imageTwo;
    this.headerText = headerText;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.listView = listView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that was given to bind.
    return rootLayout;
  }

  @NonNull
  public static ScrollGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is always the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup throws after the root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ScrollGuideBinding bind(@NonNull View rootView) {
    // Имя отсутствующего идентификатора.
    String missingId;
    int id;
    // The cast comes first, so a root of the wrong type fails with ClassCastException before any
    // id is checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    id = R.id.media_view;
    // In this layout media_view must be a LottieAnimationView. A view of another class with this
    // id makes the assignment throw ClassCastException rather than the NullPointerException below.
    LottieAnimationView animationView = rootView.findViewById(id);
    if (animationView == null) {
      // The message joins the result of StringDecoder.decode with the package:type/entry name of
      // the id being checked, which the reused id variable always holds.
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_first;
    ImageView imageOne = rootView.findViewById(id);
    if (imageOne == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_fourth;
    ImageView imageThree = rootView.findViewById(id);
    if (imageThree == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_second;
    ImageView imageTwo = rootView.findViewById(id);
    if (imageTwo == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_fifth;
    ImageView imageFour = rootView.findViewById(id);
    if (imageFour == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_header;
    TextView headerText = rootView.findViewById(id);
    if (headerText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_sixth;
    ImageView imageFive = rootView.findViewById(id);
    if (imageFive == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_seventh;
    ImageView imageSix = rootView.findViewById(id);
    if (imageSix == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.scroll_content;
    // The NestedScrollView is looked up by scroll_content and must exist for bind to return.
    NestedScrollView scrollView = rootView.findViewById(id);
    if (scrollView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.radio_first;
    RadioButton radioFirst = rootView.findViewById(id);
    if (radioFirst == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.radio_second;
    RadioButton radioSecond = rootView.findViewById(id);
    if (radioSecond == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.radio_group;
    RadioGroup radioGroup = rootView.findViewById(id);
    if (radioGroup == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.list_main;
    RecyclerView listView = rootView.findViewById(id);
    if (listView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_caption;
    TextView captionText = rootView.findViewById(id);
    if (captionText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_title;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_hint;
    TextView hintText = rootView.findViewById(id);
    if (hintText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_secondary;
    TextView subtitleText = rootView.findViewById(id);
    if (subtitleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_note;
    // footerText here holds the view with id text_note.
    TextView footerText = rootView.findViewById(id);
    if (footerText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_detail;
    TextView bodyText = rootView.findViewById(id);
    if (bodyText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_label;
    // text_label is the last lookup, so its absence is reported only when every other id was
    // found.
    TextView mainView = rootView.findViewById(id);
    if (mainView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    // rootView is cast again, so the rootLayout and constraintLayout arguments are the same
    // object.
    return new ScrollGuideBinding((ConstraintLayout) rootView, constraintLayout, animationView, imageOne,
        imageThree, imageTwo, imageFour, headerText, imageFive, imageSix, scrollView, radioFirst,
        radioSecond, radioGroup, listView, captionText, titleText, hintText, subtitleText,
        footerText, bodyText, mainView);
}}
