/*
 * Binds the radio_guide layout and exposes its images, two radio buttons with their group, two
 * lists, text views and a BannerView as final fields. Inflation always goes through bind. bind
 * first casts the root to ConstraintLayout, then looks up fourteen ids in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. The constructor receives every view
 * that was found and copies into fields the ones that have one. A field name may differ from both
 * its constructor parameter and its layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import defPackage.BannerView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

/**
 * Привязка видов для макета {@link R.layout#radio_guide}.
 */
public final class RadioGuideBinding implements ViewBinding {
  /**
   * Корневой вид макета.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds image_third, which reaches the constructor under the parameter name imageThree.
   */
  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * listPrimary holds list_primary and listSecondary holds list_secondary; this class sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView listPrimary;

  @NonNull
  public final RecyclerView listSecondary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the view with id text_body.
   */
  @NonNull
  public final TextView bodyText;

  /**
   * Holds text_footer; the text_extra view found just before it reaches the constructor as
   * mainView.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Holds the view with id badge, which must be a BannerView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BannerView badgeView;

  /**
   * The parameters follow bind's argument order exactly, and constraintLayout receives the same
   * object as rootLayout. Many neighbouring parameters share a type, so a reordering compiles
   * without error and silently swaps views.
   */
  public RadioGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView listPrimary,
      @NonNull RecyclerView listSecondary, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView bodyText,
      @NonNull TextView mainView, @NonNull TextView footerText,
      @NonNull BannerView badgeView) {
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    // The third image is stored under a different name from its parameter.
    this.toggleIcon = imageThree;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.listPrimary = listPrimary;
    this.listSecondary = listSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that was given to bind.
    return rootLayout;
  }

  @NonNull
  public static RadioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is always the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.radio_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws only after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static RadioGuideBinding bind(@NonNull View rootView) {
    // Имя отсутствующего идентификатора.
    String missingId;
    int id;
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any id is checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    id = R.id.image_first;
    // Each lookup searches the root and its descendants, and the reused id variable lets the
    // message name exactly the lookup that failed.
    ImageView imageOne = rootView.findViewById(id);
    if (imageOne == null) {
      // The message joins the result of StringDecoder.decode with the package:type/entry resource
      // name of the missing id.
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_second;
    ImageView imageTwo = rootView.findViewById(id);
    if (imageTwo == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_third;
    ImageView imageThree = rootView.findViewById(id);
    if (imageThree == null) {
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
    id = R.id.list_primary;
    RecyclerView listPrimary = rootView.findViewById(id);
    if (listPrimary == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.list_secondary;
    RecyclerView listSecondary = rootView.findViewById(id);
    if (listSecondary == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_title;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_subtitle;
    TextView subtitleText = rootView.findViewById(id);
    if (subtitleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_body;
    TextView bodyText = rootView.findViewById(id);
    if (bodyText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_extra;
    // text_extra must exist for bind to succeed; its view reaches the constructor as mainView.
    TextView mainView = rootView.findViewById(id);
    if (mainView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_footer;
    TextView footerText = rootView.findViewById(id);
    if (footerText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.badge;
    BannerView badgeView = rootView.findViewById(id);
    if (badgeView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    // rootView is cast again here, so the rootLayout and constraintLayout arguments are the same
    // object.
    return new RadioGuideBinding((ConstraintLayout) rootView, constraintLayout, imageOne,
        imageTwo, imageThree, radioFirst, radioSecond, radioGroup, listPrimary,
        listSecondary, titleText, subtitleText, bodyText, mainView, footerText,
        badgeView);
}}
