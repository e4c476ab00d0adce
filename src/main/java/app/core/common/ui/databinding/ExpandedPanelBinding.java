package app.core.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.documentcleaning.R;

public final class ExpandedPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView checkItem;

  @NonNull
  public final TextView checkCount;

  @NonNull
  public final TextView allChecks;

  // The document recycle bin (DocumentCleanActivity) also reads these views of the layout.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView processButton;

  public ExpandedPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout constraintLayout, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView,
      @NonNull ImageView checkItem, @NonNull TextView detailText, @NonNull TextView captionText,
      @NonNull TextView checkCount, @NonNull TextView allChecks) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.constraintLayout2 = constraintLayout2;
    this.recyclerView = recyclerView;
    this.checkItem = checkItem;
    this.checkCount = checkCount;
    this.allChecks = allChecks;
    this.rootLayout = rootView;
    this.backButton = rootView.findViewById(R.id.doc_recycle_back);
    this.moreButton = rootView.findViewById(R.id.doc_recycle_more);
    this.totalText = rootView.findViewById(R.id.doc_recycle_total);
    this.selectAllCheckBox = checkBox;
    this.emptyView = rootView.findViewById(R.id.doc_recycle_empty);
    this.loadingView = rootView.findViewById(R.id.doc_recycle_loading);
    this.bottomBar = linearLayout2;
    this.deleteButton = rootView.findViewById(R.id.doc_recycle_delete);
    this.processButton = rootView.findViewById(R.id.doc_recycle_process);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expanded_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedPanelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, whose name is then reported.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.third_row;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkItem = (ImageView) rootView.findViewById(id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.content;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = (TextView) rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView checkCount = (TextView) rootView.findViewById(id);
      if (checkCount == null) {
        break missingId;
      }

      id = R.id.all_checks_text;
      TextView allChecks = (TextView) rootView.findViewById(id);
      if (allChecks == null) {
        break missingId;
      }

      return new ExpandedPanelBinding(constraintLayout2, frameLayout, titleText,
          constraintLayout, checkBox, linearLayout, linearLayout2, linearLayout3, relativeLayout,
          constraintLayout2, recyclerView, checkItem, detailText, captionText, checkCount,
          allChecks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
