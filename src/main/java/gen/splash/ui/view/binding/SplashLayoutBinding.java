/*
 * Gives typed access to the splash layout's views. inflate builds the layout and passes its root
 * to bind, which looks up the progress bar once and keeps both references, so callers read fields
 * instead of calling findViewById.
 */
package gen.splash.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import trade.cleanup.matrices.app.R;

/** Binding of the splash screen (layout splash_layout): its root and the start-up progress bar. */
public final class SplashLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final QMUIProgressBar progressBar;

    public SplashLayoutBinding(@NonNull RelativeLayout rootView, @NonNull QMUIProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching and the root is added afterwards.
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashLayoutBinding bind(@NonNull View rootView) {
        // Fails at once when the layout has no progress bar, naming the missing resource in the
        // message. The root is cast to RelativeLayout, so any other root type throws
        // ClassCastException.
        int id = R.id.progress_bar;
        QMUIProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new SplashLayoutBinding((RelativeLayout) rootView, progressBar);
    }
}
