/*
 * Holds typed references to the views of the panel layout under a LinearLayout root: an arrow
 * icon, an included header bound as a HeaderBinding, a footer, a body and a list. Two inflate
 * overloads create the layout and pass it to bind. bind checks eleven children in order, and when
 * the header view is found it delegates that subtree to HeaderBinding.bind before continuing. The
 * first lookup that fails ends bind with a NullPointerException naming that child's resource.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.qqcleaning.R;

public final class PanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final RecyclerView list;

    /**
     * The parameters follow bind's lookup order, with the header supplied already bound, since
     * bind passes every view positionally.
     */
    public PanelBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
            @NonNull ImageView iconView, @NonNull ImageView arrowIcon, @NonNull HeaderBinding header,
            @NonNull RelativeLayout footer, @NonNull LinearLayout body,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView list,
            @NonNull LinearLayout actionsLayout, @NonNull FrameLayout overlayLayout,
            @NonNull TextView captionText) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout parameters only; attachToParent true adds the view
        // afterwards and so needs a non-null parent.
        View root = inflater.inflate(R.layout.panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so the error path reports whichever child was not found.
        int id;
        missingId:
        {
            id = R.id.quadaNix;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.ogzasyamn;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.mnyznod;
            ImageView arrowIcon = rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.oia;
            // The header is found as a plain View first, so its absence is reported here under the
            // panel's own id.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Any missing header child throws from inside HeaderBinding.bind with that child's id,
            // and the lookups below are never reached.
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            id = R.id.nwgoiayE;
            RelativeLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.Edwo;
            LinearLayout body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            id = R.id.melmeBex;
            // This RelativeLayout must be present for bind to return, like every other child
            // checked here.
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.nyowoou;
            // The list is searched only under rootView, so this id resolves to the panel's own
            // RecyclerView even though other layouts use it too.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.Dwnowom;
            LinearLayout actionsLayout = rootView.findViewById(id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.vallaTo;
            FrameLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.dradaRo;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PanelBinding((LinearLayout) rootView, titleView, iconView, arrowIcon, headerBinding, footer, body, contentLayout, list, actionsLayout, overlayLayout, captionText);
        }
        // Reached only by a break out of the block above. A failure inside the header subtree
        // throws earlier, from HeaderBinding.bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
