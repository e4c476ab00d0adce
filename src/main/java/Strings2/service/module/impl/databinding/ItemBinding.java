package Strings2.service.module.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import ad.loader.impl.StringDecoder;

import trade.raptor.matrix.ui.R;

public final class ItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final QMUITopBar headerBar;

    @NonNull
    public final TextView footerView;

    public ItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatarView,
                       @NonNull TextView titleView, @NonNull TextView subtitleView,
                       @NonNull TextView timeView, @NonNull QMUITopBar headerBar,
                       @NonNull TextView footerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.headerBar = headerBar;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.richTextContainer;
            RoundedImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.agreementContainer;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.versionText;
            QMUITopBar headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.copyrightText;
            TextView footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            return new ItemBinding((LinearLayout) rootView, avatarView, titleView, subtitleView,
                    timeView, headerBar, footerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
