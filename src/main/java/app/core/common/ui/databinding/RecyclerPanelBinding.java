package app.core.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.documentcleaning.R;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView allChecks;

  @NonNull
  public final ImageView checkItem;

  @NonNull
  public final TextView title;

  // The document list (DocumentSelectActivity) also reads these views of the layout.
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final ImageView pickButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deleteButton;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView allChecks,
      @NonNull ImageView checkItem, @NonNull CheckBox checkBox, @NonNull ImageView arrowIcon,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView title) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.allChecks = allChecks;
    this.checkItem = checkItem;
    this.checkBox = checkBox;
    this.arrowIcon = arrowIcon;
    this.recyclerView = recyclerView;
    this.title = title;
    this.closeButton = rootView.findViewById(R.id.doc_list_close);
    this.sortButton = rootView.findViewById(R.id.doc_list_sort);
    this.pickButton = rootView.findViewById(R.id.doc_list_recycle);
    this.summaryText = title;
    this.selectAllCheck = checkBox;
    this.container = rootView.findViewById(R.id.doc_list_bottom_bar);
    this.deleteButton = rootView.findViewById(R.id.doc_list_delete);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, whose name is then reported.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.all_checks;
      TextView allChecks = (TextView) rootView.findViewById(id);
      if (allChecks == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView checkItem = (ImageView) rootView.findViewById(id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView arrowIcon = (ImageView) rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerPanelBinding((ConstraintLayout) rootView, titleText, constraintLayout,
          allChecks, checkItem, checkBox, arrowIcon, frameLayout, recyclerView, constraintLayout2,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
