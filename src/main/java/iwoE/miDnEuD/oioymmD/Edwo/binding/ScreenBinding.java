/*
 * Binds the views of the R.layout.photo_cleanup_screen layout, whose root is a ConstraintLayout
 * containing a button, a check box, a switch, an image, two relative layouts, a list and two text
 * views. Either inflate overload builds the tree detached, optionally adds it to a parent, and
 * calls bind. bind looks up nine ids in a fixed order. It returns the binding when every view is
 * present, and otherwise throws NullPointerException ending with the resource name of the first
 * missing id.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class ScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Button actionButton;
    @NonNull public final CheckBox checkBox;
    @NonNull public final Switch toggleSwitch;
    @NonNull public final ImageView iconImage;
    @NonNull public final RelativeLayout headerLayout;
    @NonNull public final RelativeLayout footerLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView summaryText;

    public ScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton, @NonNull CheckBox checkBox, @NonNull Switch toggleSwitch, @NonNull ImageView iconImage, @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout footerLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView summaryText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.toggleSwitch = toggleSwitch;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the screen's own root view, which is what bind and
        // getRoot rely on.
        View root = inflater.inflate(R.layout.photo_cleanup_screen, parent, false);
        // A null parent combined with attachToParent true fails at addView, so callers asking to
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing.
        int id;
        // Every lookup first assigns id, so after a break id names the view that was not found. If
        // R.id.is were missing, for instance, the checks stop at the third step and the remaining
        // six are skipped.
        missingId: {
            id = R.id.mnyznod;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.sn;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.is;
            Switch toggleSwitch = rootView.findViewById(id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.gwa;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.zlEola;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.ymuEooEnn;
            RelativeLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.onaodwoo;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.oiwwla;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ysaygd;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ScreenBinding((ConstraintLayout) rootView, actionButton, checkBox, toggleSwitch, iconImage, headerLayout, footerLayout, recyclerView, titleText, summaryText);
        }
        // id still holds the failed id here, and its package:type/entry name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
