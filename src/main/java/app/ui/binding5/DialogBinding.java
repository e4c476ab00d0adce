/*
 * Holds typed references to the views of the dialog layout under a ConstraintLayout root: a
 * confirm button, a check box, an icon, a RecyclerView and a label. Two inflate overloads create
 * the layout; the single-argument overload delegates with no parent and no attaching. bind checks
 * seven children by id in order, including two RelativeLayouts, before it constructs the binding.
 * If any lookup fails, a NullPointerException names the resource of the first child not found.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.qqcleaning.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView label;

    /**
     * The parameter order must match the order in which bind finds the views, because the call
     * below passes them positionally.
     */
    public DialogBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull CheckBox checkBox, @NonNull ImageView icon, @NonNull RelativeLayout button2,
            @NonNull RelativeLayout button3, @NonNull RecyclerView recyclerView,
            @NonNull TextView label) {
        this.root = root;
        this.confirmButton = button;
        this.checkBox = checkBox;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that failed, which the error path below reports.
        int id;
        missingId:
        {
            // Each lookup searches only within rootView's hierarchy, so ids that other layouts
            // also use resolve to this dialog's own views.
            id = R.id.oioymmD;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.miDnEuD;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.mnyznod;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.gnDEE;
            // Both RelativeLayouts must be present for bind to return, just like the fields that
            // are kept.
            RelativeLayout button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.ouEosg;
            RelativeLayout button3 = rootView.findViewById(id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.nyowoou;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.lsin;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new DialogBinding((ConstraintLayout) rootView, button, checkBox, icon, button2, button3, recyclerView, label);
        }
        // Reached only through a break, so id is the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
