/*
 * Inflates or binds the group_record layout: a QMUIRoundFrameLayout root holding a content
 * LinearLayout, an image and two text views. bind looks the four children up by id in a fixed
 * order and throws on the first one absent, so each field of a constructed binding refers to a
 * view found in the tree. The inflate overloads inflate the layout and then hand the view to bind.
 */
package app.ui.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

/**
 * View binding for a rounded frame layout with an image and two text views.
 */
public final class GroupRecord implements ViewBinding {
    
    @NonNull
    public final QMUIRoundFrameLayout root;
    
    @NonNull
    public final LinearLayout contentLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final ImageView thumbnail;
    
    @NonNull
    public final TextView descText;
    
    public GroupRecord(@NonNull QMUIRoundFrameLayout root,
                       @NonNull LinearLayout contentLayout,
                       @NonNull TextView titleText,
                       @NonNull ImageView thumbnail,
                       @NonNull TextView descText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.descText = descText;
    }

    @NonNull
    public static GroupRecord inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupRecord inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The view is inflated unattached, with parent only supplying layout params; when
        // attachToParent is true, parent must be non-null for the addView call.
        View view = inflater.inflate(R.layout.group_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GroupRecord bind(@NonNull View rootView) {
        int id;
        // Lookups run content layout, title, thumbnail, then description, and id is reassigned
        // before each one, so after a break it names the view that was missing.
        missingId:
        {
            id = R.id.nwgoiayE;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            
            id = R.id.Edwo;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            
            id = R.id.dalbebex;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            
            id = R.id.daiauD;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root of the tree is not a
            // QMUIRoundFrameLayout, even when all four children were found.
            return new GroupRecord((QMUIRoundFrameLayout) rootView, contentLayout, titleText, thumbnail, descText);
        }
        // Reached only through a break; the resource name of the failed id is appended to the
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId1));
    }

    @NonNull
    @Override
    public QMUIRoundFrameLayout getRoot() {
        return root;
    }
}
