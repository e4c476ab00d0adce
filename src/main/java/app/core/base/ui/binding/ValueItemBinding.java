/*
 * Binds a value item: a RelativeLayout root holding an ActionView and a TextView. Both inflate
 * overloads inflate R.layout.value_item and pass the root to bind. bind looks up both children and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import defPackage.ActionView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class ValueItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final TextView valueText;

  public ValueItemBinding(@NonNull RelativeLayout rootView, @NonNull ActionView actionView,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is always the RelativeLayout root that bind
    // needs. A non-null parent is required whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueItemBinding bind(@NonNull View rootView) {
    // Every child view must be present; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets either failed lookup jump to the error path while id keeps the value
    // that failed.
    missingId: {
      id = R.id.vallaTo;
      // If R.id.vallaTo resolves to a view that is not an ActionView, the generic findViewById
      // assignment throws ClassCastException rather than reporting a missing id.
      ActionView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.sEoiy;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ValueItemBinding((RelativeLayout) rootView, actionView, valueText);
    }
    // The exception message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
