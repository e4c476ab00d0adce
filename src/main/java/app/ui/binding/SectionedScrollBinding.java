/*
 * Typed access to the sectioned_scroll layout, whose root is a NestedScrollView containing a
 * divider, a logo image, six RelativeLayout sections and a caption. bind looks up nine ids one
 * after another, and the first that cannot be found ends the search and becomes an exception
 * naming that id. On success the binding is built from the root cast to NestedScrollView plus
 * every found view. The inflate overloads only create the view tree and hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import trade.cleanup.matrices.main.R;

public final class SectionedScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final RelativeLayout topSection;

  @NonNull
  public final RelativeLayout middleSection;

  @NonNull
  public final RelativeLayout bottomSection;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView caption;

  public SectionedScrollBinding(@NonNull NestedScrollView root, @NonNull View divider,
      @NonNull ImageView logo, @NonNull RelativeLayout headerSection,
      @NonNull RelativeLayout topSection, @NonNull RelativeLayout extraSection,
      @NonNull RelativeLayout middleSection, @NonNull RelativeLayout bottomSection,
      @NonNull RelativeLayout footer, @NonNull TextView caption) {
    this.root = root;
    this.divider = divider;
    this.headerSection = headerSection;
    this.topSection = topSection;
    this.middleSection = middleSection;
    this.bottomSection = bottomSection;
    this.footer = footer;
    this.caption = caption;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SectionedScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sectioned_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionedScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it refers to the view that was
    // missing; with all nine present the block returns and the throw below is never reached.
    missingId: {
      id = R.id.oia;
      // The divider is requested as a plain View, so any view type under this id passes; the later
      // lookups cast to ImageView, RelativeLayout or TextView and fail with ClassCastException on
      // a mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mouEn;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ydiozlol;
      RelativeLayout headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.woogEoln;
      RelativeLayout topSection = rootView.findViewById(id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.dinoanE;
      RelativeLayout extraSection = rootView.findViewById(id);
      if (extraSection == null) {
        break missingId;
      }

      id = R.id.aiul;
      RelativeLayout middleSection = rootView.findViewById(id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.daiauD;
      RelativeLayout bottomSection = rootView.findViewById(id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.sE;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.sog;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      return new SectionedScrollBinding((NestedScrollView) rootView, divider, logo,
          headerSection, topSection, extraSection, middleSection, bottomSection, footer, caption);
    }
    // The resource name has the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
