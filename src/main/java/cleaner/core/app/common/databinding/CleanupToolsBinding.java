package cleaner.core.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** View binding of the cleaning-tools tab (layout cleanup_tools). */
public final class CleanupToolsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /** The QQ entry. */
    @NonNull
    public final ImageView imageOne;

    /** The WeChat entry. */
    @NonNull
    public final ImageView imageTwo;

    /** The audio entry. */
    @NonNull
    public final FrameLayout frameOne;

    /** The photo entry. */
    @NonNull
    public final FrameLayout frameTwo;

    /** The document entry. */
    @NonNull
    public final FrameLayout frameThree;

    /** The cool-down entry. */
    @NonNull
    public final FrameLayout frameFour;

    private CleanupToolsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLayout,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull FrameLayout frameOne,
            @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree, @NonNull FrameLayout frameFour) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CleanupToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanupToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cleanup_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CleanupToolsBinding bind(@NonNull View rootView) {
        int id = R.id.tools_content;
        LinearLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
            id = R.id.tools_qq;
            ImageView imageOne = rootView.findViewById(id);
            if (imageOne != null) {
                id = R.id.tools_wechat;
                ImageView imageTwo = rootView.findViewById(id);
                if (imageTwo != null) {
                    id = R.id.tools_audio;
                    FrameLayout frameOne = rootView.findViewById(id);
                    if (frameOne != null) {
                        id = R.id.tools_photo;
                        FrameLayout frameTwo = rootView.findViewById(id);
                        if (frameTwo != null) {
                            id = R.id.tools_document;
                            FrameLayout frameThree = rootView.findViewById(id);
                            if (frameThree != null) {
                                id = R.id.tools_cool_down;
                                FrameLayout frameFour = rootView.findViewById(id);
                                if (frameFour != null) {
                                    return new CleanupToolsBinding((ScrollView) rootView, contentLayout, imageOne,
                                            imageTwo, frameOne, frameTwo, frameThree, frameFour);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
