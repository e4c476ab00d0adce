/*
 * Binds the selectable item layout, whose root is a SelectableRow, to its icon, check box and
 * label. inflate builds the view and defers to bind, which resolves the three child ids in order
 * and throws a NullPointerException naming the first one not found.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import defPackage.SelectableRow;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class SelectableItemBinding implements ViewBinding {

    /**
     * The cast in bind requires the layout's root element to be a SelectableRow; any other root
     * type makes bind throw ClassCastException.
     */
    @NonNull
    public final SelectableRow root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public SelectableItemBinding(
        @NonNull SelectableRow rootView,
        @NonNull ImageView szw,
        @NonNull CheckBox syaulosn,
        @NonNull TextView EooE
    ) {
        this.root = rootView;
        this.icon = szw;
        this.checkBox = syaulosn;
        this.label = EooE;
    }

    @Override
    @NonNull
    public SelectableRow getRoot() {
        return root;
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached only by the addView
        // call below, which needs a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.photo_selectable_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static SelectableItemBinding bind(@NonNull View rootView) {
      // Holds the id being looked up, so a failed check leaves the missing view's id for the
      // message, for example R.id.syaulosn when the check box is absent.
      int id;
      id = R.id.szw;
      ImageView szw = rootView.findViewById(id);
      if (szw != null) {
        id = R.id.syaulosn;
        CheckBox syaulosn = rootView.findViewById(id);
        if (syaulosn != null) {
          id = R.id.EooE;
          TextView EooE = rootView.findViewById(id);
          if (EooE != null) {
            return new SelectableItemBinding((SelectableRow) rootView, szw,
                syaulosn, EooE);
          }
        }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
           new byte[]{}).concat(missingId));
    }
}
