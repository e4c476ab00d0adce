/*
 * Binds the views of the permission_three layout into typed fields so callers need no findViewById
 * calls of their own. inflate creates the layout detached, adds it to the parent only when asked,
 * then passes the root to bind. bind looks up seven child views by id and stops at the first one
 * it cannot find. Only the root, iconView and labelText are kept as fields; the four section
 * containers and arrowNextDetail are looked up only so that a layout lacking them fails when
 * bound.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    /**
     * Receives every view that bind found but keeps just three; the other five arguments are
     * dropped after the call.
     */
    public DetailPanelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout section1,
            @NonNull ConstraintLayout section2, @NonNull ConstraintLayout section3,
            @NonNull ConstraintLayout section4, @NonNull ImageView iconView,
            @NonNull ImageView arrowNextDetail, @NonNull TextView labelText) {
        this.root = root;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView means the value passed to bind is the
        // inflated root, not the parent, and bind casts that root to ConstraintLayout. A true flag
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.permission_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the view that was not found, and the message below can name it.
        int id;
        missingId: {
            id = R.id.ogzasyamn;
            ConstraintLayout section1 = rootView.findViewById(id);
            if (section1 == null) {
                break missingId;
            }

            id = R.id.li;
            ConstraintLayout section2 = rootView.findViewById(id);
            if (section2 == null) {
                break missingId;
            }

            id = R.id.is;
            ConstraintLayout section3 = rootView.findViewById(id);
            if (section3 == null) {
                break missingId;
            }

            id = R.id.cysaTro;
            ConstraintLayout section4 = rootView.findViewById(id);
            if (section4 == null) {
                break missingId;
            }

            id = R.id.dalbebex;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.aony;
            ImageView arrowNextDetail = rootView.findViewById(id);
            if (arrowNextDetail == null) {
                break missingId;
            }

            id = R.id.iwoE;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new DetailPanelBinding((ConstraintLayout) rootView, section1, section2, section3,
                    section4, iconView, arrowNextDetail, labelText);
        }
        // Reached only through a break: if R.id.li is absent, for example, id holds that id and
        // the exception message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
