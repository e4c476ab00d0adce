/*
 * Binds the views of the animation_card layout to typed fields so callers can use them without
 * their own lookups. The inflate overloads expand the layout and pass its root to bind. bind looks
 * up thirteen child views by id in a fixed order and throws on the first one that is absent. The
 * constructor stores nine of those children plus the root, and the other four are only checked for
 * presence. Callers read the fields once inflate or bind returns and reach the root through
 * getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

public final class AnimationCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView labelPrimary;

  @NonNull
  public final AppCompatTextView labelSecondary;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Receives every view bind found, in lookup order; secondImage, textContainer, text1 and text2
   * are not stored, and the title field is filled from the header argument.
   */
  public AnimationCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView secondImage, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout body, @NonNull LottieAnimationView animation,
      @NonNull LinearLayoutCompat textContainer, @NonNull TextView header, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView subtitle,
      @NonNull AppCompatTextView labelPrimary, @NonNull AppCompatTextView labelSecondary,
      @NonNull RelativeLayout footer) {
    this.rootView = rootView;
    this.image = image;
    this.frame = frame;
    this.body = body;
    this.animation = animation;
    this.title = header;
    this.subtitle = subtitle;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static AnimationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent;
    // parent only supplies layout params here, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.animation_card, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup writes its id before checking, so a break leaves id at the first missing view:
    // if the li view is absent, the block exits holding R.id.li and the later lookups never run.
    missingId: {
      id = R.id.ogzasyamn;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.li;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.zon;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mnyznod;
      ConstraintLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.sn;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.is;
      LinearLayoutCompat textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.nwgoiayE;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Edwo;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.ouEosg;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.nyowoou;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.Dwnowom;
      AppCompatTextView labelPrimary = rootView.findViewById(id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = R.id.vallaTo;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.dalbebex;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast needs the root to be a
      // ConstraintLayout, and the view found under vallaTo becomes labelSecondary.
      return new AnimationCardBinding((ConstraintLayout) rootView, image, secondImage, frame, body, animation,
          textContainer, title, text1, text2, subtitle, labelPrimary, hint, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder followed by the full resource name that
    // getResourceName returned for the failing id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
