package app.cleaner.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import defPackage.CleanupListView;

import trade.cleanup.matrices.deepcleaning.R;

/**
 * Binding for layout junk_clean (defPackage.JunkCleanActivity): close icon, the size found so far,
 * the scanning overlay with its turning icon, the list of junk found, the clean action and the size
 * on the clean button.
 */
public final class CleanBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleText;
    @NonNull public final View loadingView;
    @NonNull public final ScanAnimationView animationView;
    @NonNull public final CleanupListView badgeView;
    @NonNull public final TextView messageText;
    @NonNull public final TextView actionButton;

    public CleanBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull View loadingView, @NonNull ScanAnimationView animationView, @NonNull CleanupListView badgeView,
            @NonNull TextView messageText, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.animationView = animationView;
        this.badgeView = badgeView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.junk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CleanBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.junk_close, R.id.junk_title, R.id.junk_loading, R.id.junk_animation, R.id.junk_list,
                R.id.junk_message, R.id.junk_action};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new CleanBinding(rootView, rootView.findViewById(R.id.junk_close), rootView.findViewById(R.id.junk_title),
                rootView.findViewById(R.id.junk_loading), rootView.findViewById(R.id.junk_animation),
                rootView.findViewById(R.id.junk_list), rootView.findViewById(R.id.junk_message),
                rootView.findViewById(R.id.junk_action));
    }
}
