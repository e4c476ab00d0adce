package app.core.common.databinding.audio;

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

import trade.cleanup.matrices.audiocleaning.R;

/** Binding for layout audio_clean: AudioCleanActivity plays one audio file with its name, date, path and size. */
public final class AudioCleanBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final CheckBox checkBox;
    @NonNull public final ImageView thumbnail;
    @NonNull public final VideoPlayerView videoPlayer;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView date;
    @NonNull public final TextView duration;
    @NonNull public final TextView sizeText;
    @NonNull public final TextView title;

    public AudioCleanBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull CheckBox checkBox, @NonNull ImageView thumbnail,
            @NonNull VideoPlayerView videoPlayer, @NonNull TextView subtitle, @NonNull TextView date,
            @NonNull TextView duration, @NonNull TextView sizeText, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.videoPlayer = videoPlayer;
        this.subtitle = subtitle;
        this.date = date;
        this.duration = duration;
        this.sizeText = sizeText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AudioCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioCleanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.audio_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioCleanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.audio_close;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.audio_check;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.audio_thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.audio_player;
            VideoPlayerView videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.audio_name;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.audio_date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }
            id = R.id.audio_path;
            TextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.audio_size;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }
            id = R.id.audio_delete;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new AudioCleanBinding((ConstraintLayout) rootView, icon, checkBox, thumbnail,
                    videoPlayer, subtitle, date, duration, sizeText, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
