package core.common.app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class PhotoCleanBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout header;
    @NonNull public final ImageView image;
    @NonNull public final TextView summary;
    @NonNull public final TextView sizeLabel;
    @NonNull public final TextView subtitle;
    @NonNull public final FrameLayout container;
    @NonNull public final RecyclerView list;
    @NonNull public final TextView title;
    @NonNull public final ProgressBar progressView;

    public PhotoCleanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
            @NonNull ImageView image, @NonNull TextView summary, @NonNull TextView sizeLabel,
            @NonNull TextView subtitle, @NonNull FrameLayout container, @NonNull RecyclerView list,
            @NonNull TextView title, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.header = header;
        this.image = image;
        this.summary = summary;
        this.sizeLabel = sizeLabel;
        this.subtitle = subtitle;
        this.container = container;
        this.list = list;
        this.title = title;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoCleanBinding createPhotoCleanBinding(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.photo_clean, null, false));
    }

    @NonNull
    public static PhotoCleanBinding bind(@NonNull View rootView) {
        // Stops at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.photo_clean_header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            id = R.id.photo_clean_back;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.photo_clean_summary;
            TextView summary = rootView.findViewById(id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.photo_clean_size;
            TextView sizeLabel = rootView.findViewById(id);
            if (sizeLabel == null) {
                break missingId;
            }
            id = R.id.photo_clean_all;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.photo_clean_preview;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.photo_clean_list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.photo_clean_empty;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.photo_clean_progress;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            return new PhotoCleanBinding((LinearLayout) rootView, header, image, summary, sizeLabel,
                    subtitle, container, list, title, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
