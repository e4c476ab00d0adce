/*
 * Binds the video_item layout to typed fields, among them a VideoPlayerView, a CheckBox and
 * several text views. A one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates the layout and passes the root to bind. bind checks twelve ids in order and
 * throws with the name of the first missing one; otherwise it hands all the views to the
 * constructor, which keeps the root and eight of them.
 */
package app.common.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.VideoPlayerView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.videocleaning.R;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VideoPlayerView videoPlayer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout land,
            @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull ImageView location,
            @NonNull ImageView time, @NonNull VideoPlayerView videoPlayer,
            @NonNull TextView durationText, @NonNull TextView dateText,
            @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull TextView statusText, @NonNull TextView titleText2) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        // dateText takes the view bind finds at R.id.dinoanE.
        this.dateText = dateText;
        // durationText is filled from the titleText2 argument, which bind finds at R.id.ml. Fields
        // are assigned by parameter position, not by name.
        this.durationText = titleText2;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.videoPlayer = videoPlayer;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout params written on the root in XML are not applied, and
     * attachToParent is false, so addView is never reached and no parent is required.
     */
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind casts to
        // ConstraintLayout, not parent.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        // In this branch parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all twelve ids. Otherwise bind throws a
     * NullPointerException naming the first missing id, or a ClassCastException at the final cast.
     */
    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.uo;
            ConstraintLayout land = rootView.findViewById(id);
            if (land == null) {
                break missingId;
            }

            id = R.id.melmeBex;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.oyEozwwoa;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ogdnE;
            ImageView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.adnsonzn;
            ImageView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.dlooooiod;
            // findViewById is generic, so the result is cast to VideoPlayerView on assignment. A
            // view of another class at R.id.dlooooiod throws a ClassCastException here instead of
            // reaching the null check.
            VideoPlayerView videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.ydiozlol;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.dinoanE;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.aiul;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.sE;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.momo;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.ml;
            TextView titleText2 = rootView.findViewById(id);
            if (titleText2 == null) {
                break missingId;
            }

            // Argument order follows the constructor's parameters, which assign fields by
            // position.
            return new VideoItemBinding((ConstraintLayout) rootView, land, checkBox, imageView,
                    location, time, videoPlayer, durationText, dateText, subtitleText, titleText,
                    statusText, titleText2);
        }
        // id is the last one tried. For example, if only R.id.sE is missing, all earlier lookups
        // succeeded, and the message carries the resource name of R.id.sE.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name and thrown as a
        // NullPointerException.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
