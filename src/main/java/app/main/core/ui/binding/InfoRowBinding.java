/*
 * Holds the views of one info_row layout: its root LinearLayout, the value text and the
 * ActionView. Both inflate methods create the layout and hand it to bind. bind looks up each child
 * by id and builds the binding only when both are found; otherwise it throws an exception that
 * names the missing id.
 */
package app.main.core.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import defPackage.ActionView;

import trade.cleanup.matrices.main.R;

/** One row of the reveal card: a text and its state mark (layout info_row). */
public final class InfoRowBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ActionView actionView;

  public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText,
      @NonNull ActionView actionView) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, and adds the view
    // explicitly below when asked.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Every child view must be present; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw, with id still holding the
    // view that was not found; for example, if info_row_value is found but info_row_action is not,
    // id is info_row_action.
    missingId: {
      id = R.id.info_row_value;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.info_row_action;
      ActionView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      // The cast relies on the root of info_row being a LinearLayout.
      return new InfoRowBinding((LinearLayout) rootView, valueText, actionView);
    }
    // Resource names come in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
