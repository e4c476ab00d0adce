package app.cleaner.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import defPackage.NumberTextView;

import trade.cleanup.matrices.paidguide.R;

/**
 * Binding for layout memory_clean (defPackage.MemoryCleanActivity, the memory boost): the scanning
 * spinner and its text, then the result: used-memory percent, usage bar, title, subtitle and
 * footer; the close and next buttons and the countdown text.
 */
public final class MemoryCleanBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView confirmButton;
    @NonNull public final ImageView icon;
    @NonNull public final TextView actionText;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final MemoryProgressView progressBar;
    @NonNull public final NumberTextView actionButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView footerText;
    @NonNull public final TextView message;

    public MemoryCleanBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull TextView confirmButton,
            @NonNull ImageView icon, @NonNull TextView actionText, @NonNull LinearLayout contentLayout,
            @NonNull MemoryProgressView progressBar, @NonNull NumberTextView actionButton, @NonNull TextView titleText,
            @NonNull TextView subtitle, @NonNull TextView footerText, @NonNull TextView message) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.footerText = footerText;
        this.message = message;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MemoryCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemoryCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.memory_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemoryCleanBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.mc_close, R.id.next_button, R.id.mc_icon, R.id.mc_action_text, R.id.mc_content,
                R.id.mc_progress, R.id.mc_percent, R.id.mc_title, R.id.mc_subtitle, R.id.mc_footer, R.id.mc_message};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new MemoryCleanBinding(rootView, rootView.findViewById(R.id.mc_close), rootView.findViewById(R.id.next_button),
                rootView.findViewById(R.id.mc_icon), rootView.findViewById(R.id.mc_action_text),
                rootView.findViewById(R.id.mc_content), rootView.findViewById(R.id.mc_progress),
                rootView.findViewById(R.id.mc_percent), rootView.findViewById(R.id.mc_title),
                rootView.findViewById(R.id.mc_subtitle), rootView.findViewById(R.id.mc_footer),
                rootView.findViewById(R.id.mc_message));
    }
}
