/*
 * Binds the battery_detail_time_item layout. bind looks up one ImageView and two TextViews by id
 * in a fixed order and keeps all three, with the root, as public fields. inflate always inflates
 * detached and adds the root to the parent itself when asked, so bind always receives the layout's
 * own root.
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

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments map in order: iconView goes to icon, textView (R.id.nsnsDd) to detailText and
     * textView2 (R.id.zlEola) to subtitleText. Swapping the two TextView lookups in bind would
     * still compile, but each field would then show the other text.
     */
    public HeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = root;
        this.icon = iconView;
        this.detailText = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.battery_detail_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Holds the last id tried. The labeled block breaks out at the first missing view, so id
        // names that view in the thrown message.
        int id;
        missingId: {
            id = R.id.melmeBex;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.nsnsDd;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.zlEola;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            return new HeaderBinding((ConstraintLayout) rootView, iconView, textView, textView2);
        }
        // getResourceName turns the numeric id into its full resource name so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
