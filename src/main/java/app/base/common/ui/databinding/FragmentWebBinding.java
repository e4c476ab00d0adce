package app.base.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import trade.cleanup.matrices.base.R;

/** Binding of the in-app web page (layout fragment_web): its top bar, the web view and the loading view over it. */
public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final QMUITopBar topBar;

    @NonNull
    public final QMUIWebView webView;

    @NonNull
    public final QMUIEmptyView loadingView;

    public FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull QMUITopBar topBar,
            @NonNull QMUIWebView webView, @NonNull QMUIEmptyView loadingView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_bar;
            QMUITopBar topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            QMUIWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            QMUIEmptyView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            return new FragmentWebBinding((RelativeLayout) rootView, topBar, webView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
