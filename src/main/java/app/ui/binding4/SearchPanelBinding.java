/*
 * Binds the search_panel layout, a FrameLayout holding two EditText inputs, two RecyclerViews and
 * many text views, icons and dividers. inflate creates the tree and passes it to bind. bind checks
 * twenty-two child ids one after another, in the same order as the constructor's parameters, and
 * throws naming the first absent id. Fields expose the two inputs, both lists and the ten text
 * views callers work with. The remaining children are checked for presence only and are not kept
 * as fields.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.adintercept.R;

public final class SearchPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  /**
   * The parameters follow bind's lookup order, so any added view must be inserted at the same
   * position in both places to keep the call in bind lined up.
   */
  public SearchPanelBinding(@NonNull final FrameLayout rootView, @NonNull final EditText queryInput,
                            @NonNull final EditText filterInput, @NonNull final ImageView leadingIcon,
                            @NonNull final ImageView trailingIcon, @NonNull final RecyclerView primaryList,
                            @NonNull final RecyclerView secondaryList, @NonNull final TextView headerText,
                            @NonNull final TextView headerLabel, @NonNull final TextView sectionLabel,
                            @NonNull final TextView sectionText, @NonNull final TextView captionLabel,
                            @NonNull final TextView captionText, @NonNull final TextView statusText,
                            @NonNull final TextView hintText, @NonNull final TextView countText,
                            @NonNull final TextView detailText, @NonNull final TextView detailLabel,
                            @NonNull final TextView footerLabel, @NonNull final TextView footerText,
                            @NonNull final TextView actionText, @NonNull final View topDivider,
                            @NonNull final View bottomDivider) {
    this.rootView = rootView;
    this.queryInput = queryInput;
    this.filterInput = filterInput;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.headerText = headerText;
    this.sectionText = sectionText;
    this.captionText = captionText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.countText = countText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it.
    return SearchPanelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with parent and false lets the inflater pick layout params suited to parent; only
    // the addView below attaches, and it needs a non-null parent.
    final View root = inflater.inflate(R.layout.search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SearchPanelBinding.bind(root);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // A break exits this block with id set to the lookup that failed; only a complete pass reaches
    // the return, so the code after the block handles the missing-view case alone.
    missingId: {
      id = R.id.nyowoou;
      // The inputs come first, so when several views are missing the message names the earliest
      // one in this order, e.g. an absent query input hides a missing list.
      final EditText queryInput = rootView.findViewById(id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.Dwnowom;
      final EditText filterInput = rootView.findViewById(id);
      if (filterInput == null) {
        break missingId;
      }

      // The icons are only checked for presence here; they are passed to the constructor but are
      // not exposed as fields.
      id = R.id.szw;
      final ImageView leadingIcon = rootView.findViewById(id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.iwoE;
      final ImageView trailingIcon = rootView.findViewById(id);
      if (trailingIcon == null) {
        break missingId;
      }

      // findViewById infers RecyclerView from the variable type; a view with this id of another
      // class would fail with ClassCastException rather than returning null.
      id = R.id.isow;
      final RecyclerView primaryList = rootView.findViewById(id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.ydiozlol;
      final RecyclerView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.gnsyoaooz;
      final TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nDDaou;
      final TextView headerLabel = rootView.findViewById(id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.sog;
      final TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.downao;
      final TextView sectionText = rootView.findViewById(id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.EygD;
      final TextView captionLabel = rootView.findViewById(id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.anaoEDla;
      final TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.nEsylonE;
      final TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.EysuE;
      final TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.aDEynnno;
      final TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.ii;
      final TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.iysnai;
      final TextView detailLabel = rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.sddizu;
      final TextView footerLabel = rootView.findViewById(id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.Ensao;
      final TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.mo;
      final TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so any view type with these ids passes this
      // check.
      id = R.id.ygg;
      final View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.nnan;
      final View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here after all
      // twenty-two lookups have passed.
      return new SearchPanelBinding((FrameLayout) rootView, queryInput, filterInput, leadingIcon,
          trailingIcon, primaryList, secondaryList, headerText, headerLabel, sectionLabel,
          sectionText, captionLabel, captionText, statusText, hintText, countText, detailText,
          detailLabel, footerLabel, footerText, actionText, topDivider, bottomDivider);
    }
    // getResourceName turns the failed id into its package:type/name form, which is appended to
    // the decoded prefix to form the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
