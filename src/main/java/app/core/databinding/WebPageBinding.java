package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.lazyprofit.R;

/** Binding of the VIP web page (layout web_page_fragment). */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View backdrop;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView labelPrimary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView closeIcon;

  public WebPageBinding(@NonNull RelativeLayout rootView, @NonNull View backdrop,
      @NonNull RelativeLayout footer, @NonNull FrameLayout frame, @NonNull LinearLayout body,
      @NonNull LottieAnimationView animation, @NonNull TextView labelPrimary,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.footer = footer;
    this.frame = frame;
    this.body = body;
    this.animation = animation;
    this.labelPrimary = labelPrimary;
    this.title = title;
    this.subtitle = subtitle;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    View backdrop = rootView.findViewById(R.id.backdrop);
    RelativeLayout footer = rootView.findViewById(R.id.footer);
    FrameLayout frame = rootView.findViewById(R.id.frame);
    LinearLayout body = rootView.findViewById(R.id.body);
    LottieAnimationView animation = rootView.findViewById(R.id.animation);
    TextView labelPrimary = rootView.findViewById(R.id.label_primary);
    TextView title = rootView.findViewById(R.id.title);
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    ImageView closeIcon = rootView.findViewById(R.id.close_icon);
    if (backdrop == null || footer == null || frame == null || body == null || animation == null
        || labelPrimary == null || title == null || subtitle == null || closeIcon == null) {
      throw new NullPointerException("Missing required view in web_page_fragment");
    }
    return new WebPageBinding((RelativeLayout) rootView, backdrop, footer, frame, body, animation,
        labelPrimary, title, subtitle, closeIcon);
  }
}
