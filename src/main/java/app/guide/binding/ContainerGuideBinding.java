/*
 * Connects the views of the container_guide layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each required id under that root in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, bind passes
 * the views to the constructor, which copies them into the public fields, and getRoot then returns
 * the root that was bound. The root must itself be a ConstraintLayout for the cast in bind to
 * succeed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

/**
 * Привязка видов для макета {@link R.layout#container_guide}.
 */
public final class ContainerGuideBinding implements ViewBinding {
  /**
   * Корневой вид макета.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from banner_layout, which bind looks up first, so a layout without it fails before any
   * other check, including the root cast.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * Тот же корневой вид макета.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound to the view with id media_view; field names in this class do not follow the layout ids,
   * so check bind before relying on a name.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds image_second, while imageTwo holds image_first.
   */
  @NonNull
  public final ImageView imageThree;

  /**
   * Holds the view with id text_top.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Holds the view with id image_eighth.
   */
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds text_message, while hintText below holds text_body, so text_body does not end up in
   * bodyText.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView hintText;

  /**
   * Takes the views in exactly the argument order bind uses, and rootLayout and containerLayout
   * receive the same object. Many neighbouring parameters share a type, so swapping two of them
   * compiles silently and binds the wrong view; any change here must be matched in bind.
   */
  public ContainerGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bannerLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull Guideline guideline, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull TextView headerText, @NonNull ImageView imageFour,
      @NonNull LottieAnimationView animationView, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView captionText,
      @NonNull TextView subtitleText, @NonNull TextView bodyText,
      @NonNull TextView hintText) {
    // Each field is final and set once here, so a binding keeps the views found at bind time and
    // does not follow later changes to the view tree.
    this.rootLayout = rootLayout;
    this.bannerLayout = bannerLayout;
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.headerText = headerText;
    this.imageFour = imageFour;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static ContainerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so the call returns the layout root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.container_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is added after the
      // parent's existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContainerGuideBinding bind(@NonNull View rootView) {
    // Имя отсутствующего идентификатора.
    String missingId;
    // One id variable is reused for every lookup, so each error message names the id of the lookup
    // that just failed.
    int id;
    id = R.id.banner_layout;
    // findViewById searches rootView and its descendants and returns null when no view has the id.
    // A view with the id but of another class makes the assignment throw ClassCastException
    // instead.
    ConstraintLayout bannerLayout = rootView.findViewById(id);
    if (bannerLayout == null) {
      // The message joins the result of StringDecoder.decode with the full resource name of the
      // missing id in package:type/entry form.
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    // A root that is not a ConstraintLayout throws ClassCastException here, but only after
    // banner_layout has been found.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    id = R.id.guideline;
    // bind requires the guideline id to be present and fails without it, though no public field
    // exposes the view.
    Guideline guideline = rootView.findViewById(id);
    if (guideline == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.media_view;
    ImageView imageOne = rootView.findViewById(id);
    if (imageOne == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_first;
    ImageView imageTwo = rootView.findViewById(id);
    if (imageTwo == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_second;
    ImageView imageThree = rootView.findViewById(id);
    if (imageThree == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_top;
    TextView headerText = rootView.findViewById(id);
    if (headerText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.image_eighth;
    ImageView imageFour = rootView.findViewById(id);
    if (imageFour == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.animation_main;
    LottieAnimationView animationView = rootView.findViewById(id);
    if (animationView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.scroll_container;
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
    id = R.id.list_secondary;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_title;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_info;
    TextView captionText = rootView.findViewById(id);
    if (captionText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_summary;
    TextView subtitleText = rootView.findViewById(id);
    if (subtitleText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_message;
    TextView bodyText = rootView.findViewById(id);
    if (bodyText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    id = R.id.text_body;
    TextView hintText = rootView.findViewById(id);
    if (hintText == null) {
      missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    // containerLayout is passed both as the root and as the container argument, which is why
    // rootLayout and containerLayout hold the same view.
    return new ContainerGuideBinding(containerLayout, bannerLayout, containerLayout,
        guideline, imageOne, imageTwo, imageThree, headerText, imageFour, animationView,
        scrollView, radioFirst, radioSecond, radioGroup, recyclerView, titleText, captionText,
        subtitleText, bodyText, hintText);
}}
