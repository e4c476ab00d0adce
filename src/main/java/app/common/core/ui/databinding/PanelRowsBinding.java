/*
 * Gives typed access to the views of the sn layout, whose root is a RelativeLayout. inflate
 * creates the layout and passes the root to bind. bind resolves twenty ids in a fixed order and
 * throws with the resource name of the first one that is absent. When all twenty are found, they
 * go to the constructor. The constructor keeps the root and fourteen of the views in final fields,
 * among them four LinearLayout rows, a RecyclerView and several image and text views.
 */
package app.common.core.ui.databinding;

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

import trade.cleanup.matrices.videocleaning.R;

public final class PanelRowsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout frameContainer;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView search;

    @NonNull
    public final ImageView menu;

    /**
     * Parameters arrive in the same order in which bind looks the views up, so the two lists must
     * change together.
     */
    public PanelRowsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mainFrame,
            @NonNull TextView titleText, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ImageView backIcon, @NonNull ImageView search,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
            @NonNull RelativeLayout frameContainer, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView, @NonNull ImageView menu, @NonNull View divider,
            @NonNull TextView label, @NonNull TextView caption, @NonNull TextView hint,
            @NonNull TextView statusText, @NonNull TextView footerText) {
        // rootView and frameContainer are separate RelativeLayouts: the root is the bound view
        // itself, and frameContainer is the view found at R.id.Doogiso.
        this.rootView = rootView;
        this.mainFrame = mainFrame;
        this.titleText = titleText;
        this.imageView = imageView;
        this.backIcon = backIcon;
        this.search = search;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.menu = menu;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout stored at construction, which is the view callers attach or
        // show.
        return rootView;
    }

    @NonNull
    public static PanelRowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is this layout's root RelativeLayout
        // rather than parent, which bind needs for its cast; parent only supplies layout params.
        View root = inflater.inflate(R.layout.sn, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout that holds all twenty ids. A missing id gives a
     * NullPointerException, and a different root type gives a ClassCastException at the final
     * cast.
     */
    @NonNull
    public static PanelRowsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // Lookups stop at the first null. For a layout lacking both R.id.mdd and R.id.iE, only
            // R.id.mdd is named in the exception, because the R.id.iE lookup is never reached.
            id = R.id.mnyznod;
            FrameLayout mainFrame = rootView.findViewById(id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.ouEosg;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.nyowoou;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.nllsm;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sl;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.zzno;
            ImageView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.saowwo;
            LinearLayout rowOne = rootView.findViewById(id);
            if (rowOne == null) {
                break missingId;
            }

            id = R.id.zlEola;
            LinearLayout rowTwo = rootView.findViewById(id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.Eolog;
            LinearLayout rowThree = rootView.findViewById(id);
            if (rowThree == null) {
                break missingId;
            }

            id = R.id.ozaEi;
            LinearLayout rowFour = rootView.findViewById(id);
            if (rowFour == null) {
                break missingId;
            }

            id = R.id.Doogiso;
            RelativeLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.wzEni;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.mdd;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.dnE;
            ImageView menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            // divider is typed as a plain View, so a view of any class at R.id.uoaniuE passes this
            // check; only its presence matters.
            id = R.id.uoaniuE;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.syaulosn;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.woogEoln;
            TextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.isond;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.iDodo;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.iE;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // The order here mirrors the constructor parameters one for one. Swapping two views of
            // the same type would still compile but would bind the wrong view to a field.
            return new PanelRowsBinding((RelativeLayout) rootView, mainFrame, titleText,
                    frameLayout, imageView, backIcon, search, rowOne, rowTwo, rowThree, rowFour,
                    frameContainer, relativeLayout, recyclerView, menu, divider, label, caption,
                    hint, statusText, footerText);
        }
        // getResourceName turns the id left by the failed lookup into its package:type/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with that name and thrown as a NullPointerException, so the
        // caller sees which required view was missing.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
