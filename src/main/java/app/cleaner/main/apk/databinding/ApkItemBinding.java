package app.cleaner.main.apk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.packagecleaning.R;

public final class ApkItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    public ApkItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView detailText,
            @NonNull TextView subtitleText, @NonNull TextView extraText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.titleText = titleText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.apk_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApkItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.apk_check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.apk_icon;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.apk_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.apk_size;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.apk_path;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.apk_date;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }
            return new ApkItemBinding((RelativeLayout) rootView, checkBox, imageView, titleText,
                    detailText, subtitleText, extraText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
